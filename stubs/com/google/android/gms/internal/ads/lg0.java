// Stand-in for the Google Mobile Ads SDK internal lg0 (an ad component builder).
package com.google.android.gms.internal.ads;

public interface lg0 {
    a90 e();

    lg0 a(fc1 factory);

    lg0 b(yc1 signals);
}

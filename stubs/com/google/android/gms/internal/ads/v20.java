// Stand-in for the Google Mobile Ads SDK internal v20 (an executor service).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface v20 extends Executor {
}

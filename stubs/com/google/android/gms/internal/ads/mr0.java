// Stand-in for the Google Mobile Ads SDK internal mr0 (a response source).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface mr0 {
    se1 b(String key, JSONObject json) throws ie1;
}

// Stand-in for the Google Mobile Ads SDK internal rz0 (a response wrapper factory).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface rz0 {
    sz0 a(String key, JSONObject json) throws ie1;
}

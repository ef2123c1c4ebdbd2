/*
 * Asks the held mr0 source's b method for an se1 using the key and JSON, then returns that result
 * in an sz0 with a new a11 and the key.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class l11 implements rz0 {
    public final mr0 a;

    public l11(mr0 source) {
        this.a = source;
    }

    @Override
    public final sz0 a(String key, JSONObject json) throws ie1 {
        se1 response = this.a.b(key, json);
        a11 converter = new a11();
        return new sz0(response, converter, key);
    }
}

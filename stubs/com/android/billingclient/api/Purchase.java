// Stand-in for Play Billing's Purchase (a stand-in, not the library).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase parsed from its JSON (c); a() = purchase token. */
public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public String a() {
        // This stub reads only "purchaseToken"; Play Billing's Purchase tries a "token" key first.
        return c.optString("purchaseToken");
    }
}

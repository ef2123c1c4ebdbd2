// Stand-in for Play Billing's ProductDetails (a stand-in, not the library).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of one product, parsed from its JSON: c = productId, d = type ("subs"/"inapp"),
 * f = details token, g = serialized doc id, h = subscription offers, a() = one-time offer or null.
 */
public final class d_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final List<c_2> h = new ArrayList<>();
    private final a_2 oneTimeOffer;

    public d_2(String json) throws JSONException {
        b = new JSONObject(json);
        // This stub accepts an empty productId or type, while Play Billing's ProductDetails throws
        // IllegalArgumentException for either.
        c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid");
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = offer == null ? null : new a_2(offer.optString("offerIdToken"));
        // A missing offer array leaves h empty here; Play Billing's getSubscriptionOfferDetails
        // returns null for a product with no subscription offers.
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        for (int i = 0; offers != null && i < offers.length(); i++) {
            h.add(new c_2(offers.getJSONObject(i).optString("offerIdToken")));
        }
    }

    public a_2 a() {
        return oneTimeOffer;
    }

    /** One-time purchase offer; a = offer token. */
    public static final class a_2 {
        public final String a;

        a_2(String offerToken) {
            a = offerToken;
        }
    }

    /** Subscription offer; a = offer token. */
    public static final class c_2 {
        public final String a;

        c_2(String offerToken) {
            a = offerToken;
        }
    }
}

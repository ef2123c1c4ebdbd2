/*
 * One class serves several callback interfaces, and each method reads the three slots in its own
 * way. `variant` is consulted only by `g()`. `get()` builds a `DatabaseOpenHelper` from three
 * value sources, and `p()` reports the outcome of an HTML video web view load.
 */
package app.ads.views;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.d51;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.g60;
import com.google.android.gms.internal.ads.he1;
import com.google.android.gms.internal.ads.i70;
import com.google.android.gms.internal.ads.kc1;
import com.google.android.gms.internal.ads.kp0;
import com.google.android.gms.internal.ads.m21;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.vy;
import com.google.android.gms.internal.ads.x20;

import source.ValueSource;

import storage.DatabaseOpenHelper;

import supply.InstanceProvider;

public final class VideoLoadListener implements InstanceProvider, i70, kc1, d51 {
    // Selects which callback behaviour this instance serves.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public VideoLoadListener(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void g(Object o) {
        // Only variant 3 does any work; every other variant returns without touching the argument.
        switch (this.variant) {
            case 3: {
                uy callback = (uy) this.first;
                String firstValue = (String) this.second;
                String secondValue = (String) this.third;
                ce proxy = (vy) o;
                // Writes the callback and then both strings into the parcel from `j0()` before
                // sending it with code 2; the receiving side reads values in this write order.
                Parcel parcel = proxy.j0();
                ee.e(parcel, callback);
                parcel.writeString(firstValue);
                parcel.writeString(secondValue);
                proxy.r2(parcel, 2);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override // supply.InstanceProvider
    public Object get() {
        // The third source's `Integer` is unboxed, so a null value there throws
        // `NullPointerException`.
        return new DatabaseOpenHelper((Context) ((ValueSource) this.first).get(), (String) ((ValueSource) this.second).get(), ((Integer) ((ValueSource) this.third).get()).intValue());
    }

    @Override // com.google.android.gms.internal.ads.i70
    public void p(String description, int errorCode, String failingUrl, boolean success) {
        kp0 owner = (kp0) this.first;
        g60 webView = (g60) this.second;
        x20 completion = (x20) this.third;
        // On success, the owner's config value is passed to the web view's `s()` result only when
        // both are non-null, and the completion is then signalled with `d()`.
        if (success) {
            he1 config = owner.a;
            if (config.a != null && webView.s() != null) {
                webView.s().K4(config.a);
            }
            completion.d();
        } else {
            // On failure, the completion receives an `m21` with code 1 and a message carrying the
            // error code, the description and the failing URL.
            completion.b(new m21(1, "Html video Web View failed to load. Error code: " + errorCode + ", Description: " + description + ", Failing URL: " + failingUrl));
        }
    }
}

/*
 * Builds a `FormLoader` through the `Factory` role, or an `i90` through `build()`, depending on
 * which constructor filled the three slots.
 */
package app.ads.views;

import android.content.Context;

import checks.Checks;

import com.google.android.gms.internal.ads.i90;
import com.google.android.gms.internal.ads.o80;
import com.google.android.gms.internal.ads.w80;

import common.FormFactory;
import common.FormLoader;
import common.FormModule;

import provision.Factory;

public final class AdRequestFactory implements Factory {
    public final Object first;
    public Object second;
    public Object third;

    public AdRequestFactory(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves `second` and `third` null; they must be assigned before `build()` reads them as a
     * `Context` and a `String`.
     */
    public AdRequestFactory(w80 component) {
        this.first = component;
    }

    @Override
    public Object create() {
        Object formFactory = ((Factory) this.first).create();
        ((Factory) this.second).create();
        // The third slot must be a `FormModule`; the context comes from its `application` field
        // and goes through `Checks.check` before the loader is built.
        Context context = ((FormModule) this.third).application.context;
        Checks.check(context);
        return new FormLoader((FormFactory) formFactory, context);
    }

    public final i90 build() {
        o80.y((Context) this.second, Context.class);
        return new i90((w80) this.first, (Context) this.second, (String) this.third);
    }
}

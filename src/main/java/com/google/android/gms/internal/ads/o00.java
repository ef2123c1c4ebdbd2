/*
 * Builds and caches one process-wide o00 in d. The first call takes the application context,
 * initialises zj, reads settings from u4.p.A, wires the ia2 and ga2.c providers, starts the k00
 * task runner, and when zj.l0 is on registers the keys parsed from zj.m0 with c10. Later calls
 * return the cached instance. The one-argument constructor takes another route: the lg0 methods a
 * and b fill fields, and then e assembles an a90 from them.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

public final class o00 implements lg0 {
    public static o00 z;
    public Object q;
    public final Object p_2;
    public Object r;
    public Object s;
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    public Object x;
    public Object y;

    public o00(w80 requestConfig) {
        this.p_2 = requestConfig;
    }

    /**
     * Synchronized, so concurrent first calls build only one instance; z is assigned before the
     * providers are used, and each later call returns at the null check.
     */
    public static synchronized o00 d(Context context) {
        o00 baseComponent = z;
        if (baseComponent != null) {
            return baseComponent;
        }
        Context localContext = context.getApplicationContext();
        zj.a(localContext);

        u4.p adProvider = u4.p.A;
        x4.j1_2 clientSettings = adProvider.g.c();
        clientSettings.J(localContext);
        localContext.getClass();
        t5.e componentConfig = adProvider.j;
        componentConfig.getClass();
        y00 config = adProvider.w;

        o80.y(config, y00.class);

        z = new o00(localContext, componentConfig, clientSettings, config);

        // u holds the ga2-wrapped l00 built from the context, handler and factory providers; b()
        // yields the k00 that is started here.
        k00 taskRunner = (k00) ((pa2) z.u).b();
        taskRunner.a();

        z.c().d();

        c10 simpleSignals = (c10) ((pa2) z.y).b();
        // When zj.l0 is on, each key of the map parsed from zj.m0 is passed to c10.a, and then an
        // a10 holding the same map is handed to c10.b.
        if (((Boolean) v4.r_2.d.c.a(zj.l0)).booleanValue()) {
            HashMap flags = x4.q1_2.E((String) v4.r_2.d.c.a(zj.m0));
            Set<String> signals = flags.keySet();
            for (String signal : signals) {
                simpleSignals.a(signal);
            }
            simpleSignals.b(new a10(simpleSignals, flags));
        }
        return z;
    }

    /**
     * Each input is wrapped in an ia2 provider, and later fields are built from earlier ones: l00
     * uses r, s and t; d5.i_2 uses v, s and t; n00 joins v and w; d10 uses r and n00.
     */
    public o00(Context context, t5.c_2 adsConfig, x4.h1_2 handlerProvider, y00 taskFactory) {
        this.q = this;
        this.p_2 = adsConfig;

        this.r = ia2.a(context);
        this.s = ia2.a(handlerProvider);
        ia2 factoryProvider = ia2.a(taskFactory);
        this.t = factoryProvider;
        this.u = ga2.c(new l00((pa2) this.r, (pa2) this.s, factoryProvider, 0));

        ia2 configProvider = ia2.a(adsConfig);
        this.v = configProvider;
        pa2 clientProvider = ga2.c(new d5.i_2(configProvider, (pa2) this.s, (pa2) this.t, 1));
        this.w = clientProvider;
        n00 bridge = new n00(configProvider, clientProvider);
        this.x = bridge;
        this.y = ga2.c(new d10((pa2) this.r, bridge, 0));
    }

    /**
     * Builds a new x4.k1_2 on each call from the config in p_2, the number 1, and the m00 taken
     * from provider w.
     */
    public final x4.k1_2 c() {
        return new x4.k1_2((t5.c_2) this.p_2, 1, (m00) ((pa2) this.w).b());
    }

    @Override
    public final a90 e() {
        o80.y((oj0) this.s, oj0.class);
        o80.y((og0) this.t, og0.class);
        o80.y((t31) this.u, t31.class);
        o80.y((ee0) this.v, ee0.class);
        // A null w is replaced with new oa1(0) before use; the other fields are each passed to
        // o80.y together with their expected class.
        if (((oa1) this.w) == null) {
            this.w = new oa1(0);
        }
        o80.y((rc0) this.x, rc0.class);
        o80.y((am0) this.y, am0.class);
        return new a90((w80) this.p_2, (rc0) this.x, (am0) this.y, new i6.e0_2(), new h8.b_2(), new b3.m_2(), new ab.j0_2(), (oj0) this.s, (og0) this.t, (oa1) this.w, (t31) this.u, (ee0) this.v, (yc1) this.q, (fc1) this.r);
    }

    @Override
    public final lg0 a(fc1 factory) {
        // Stores the factory in r, where e reads it, and returns this so calls can be chained.
        this.r = factory;
        return this;
    }

    @Override
    public final lg0 b(yc1 signals) {
        this.q = signals;
        return this;
    }
}

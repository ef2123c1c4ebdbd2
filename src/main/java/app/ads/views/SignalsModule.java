/*
 * Wires the providers for a signals pipeline in dependency order. Four stage providers (GMS
 * signals, URL building, HTTP and pre-processing) go into a keyed map. That map and a per-request
 * provider feed one processor provider, which is wrapped in a set. A result provider then combines
 * the set with a component dependency. Each field is assigned before any later provider that takes
 * it, so reordering the constructor steps would pass unset values.
 */
package app.ads.views;

import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.ga2;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.hc1;
import com.google.android.gms.internal.ads.hg1;
import com.google.android.gms.internal.ads.ja2;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.na2;
import com.google.android.gms.internal.ads.pa2;
import com.google.android.gms.internal.ads.pe;
import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.ads.uj0;
import com.google.android.gms.internal.ads.ur0;
import com.google.android.gms.internal.ads.v90;
import com.google.android.gms.internal.ads.w70;
import com.google.android.gms.internal.ads.w80;
import com.google.android.gms.internal.ads.x91;

import common.CollectionHelper;

import http.HttpFactory;

import java.util.List;

import signals.GmsSignalsFactory;

public final class SignalsModule {
    public final Object self = this;
    public final Object component;
    public final Object requestComponent;
    public final Object sharedProvider;
    public final Object requestProvider;
    public final Object gmsSignalsProvider;
    public final Object buildUrlProvider;
    public final Object httpProvider;
    public final Object preProcessProvider;
    public final Object stageProviders;
    public final Object processorProvider;
    public final Object processorSet;
    public final Object processorSetProvider;
    public final Object resultProvider;

    public SignalsModule(w80 component, x91 requestComponent) {
        this.component = component;
        this.requestComponent = requestComponent;
        pa2 source = component.A;
        // Built from the component's `A` provider.
        this.sharedProvider = ga2.c(new v90(source, 6));
        // Reads from the request component, and is later passed to the processor provider.
        this.requestProvider = new uj0(1, requestComponent);
        this.gmsSignalsProvider = ga2.c(GmsSignalsFactory.INSTANCE);
        this.buildUrlProvider = ga2.c(aq.t);
        this.httpProvider = ga2.c(HttpFactory.INSTANCE);
        this.preProcessProvider = ga2.c(hc1.u);
        // One provider per pipeline stage.
        ja2 stages = new ja2(4);
        // Each stage key is bound to the provider created above for that stage.
        stages.b(hg1.GMS_SIGNALS, (pa2) gmsSignalsProvider);
        stages.b(hg1.BUILD_URL, (pa2) buildUrlProvider);
        stages.b(hg1.HTTP, (pa2) httpProvider);
        stages.b(hg1.PRE_PROCESS, (pa2) preProcessProvider);
        // `j()` turns the four entries into the map that the processor provider receives.
        this.stageProviders = stages.j();
        w70 dependency = component.g;
        pe setting = gk.y;
        // Needs `requestProvider` and `stageProviders` already set, together with the component's
        // `g` dependency and the `gk.y` setting.
        this.processorProvider = ga2.c(new ur0((pa2) requestProvider, dependency, setting, (pa2) stageProviders, 0));
        List emptyList = CollectionHelper.presizedList(0);
        List providerList = CollectionHelper.presizedList(1);
        providerList.add(processorProvider);
        // The set is built from an empty list and a one-element list holding `processorProvider`,
        // so it contributes exactly that one provider.
        this.processorSet = new na2(emptyList, providerList);
        this.processorSetProvider = new mg1((pa2) processorSet);
        // The result provider pairs the component's `k` provider with the processor set provider.
        this.resultProvider = ga2.c(new qf0(component.k, (pa2) processorSetProvider));
    }
}

/*
 * Checks the providers a SignalsModule builds from a component and a request. The stage map must
 * keep its four stages in insertion order with their factories. The processor must be built from
 * the request provider, the component's g field, gk.y and the stage map provider, then offered as
 * a one-element set.
 */
package app.ads.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.hc1;
import com.google.android.gms.internal.ads.hg1;
import com.google.android.gms.internal.ads.ia2;
import com.google.android.gms.internal.ads.pa2;
import com.google.android.gms.internal.ads.ur0;
import com.google.android.gms.internal.ads.w70;
import com.google.android.gms.internal.ads.w80;
import com.google.android.gms.internal.ads.x91;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import http.HttpFactory;
import signals.GmsSignalsFactory;

public class SignalsModuleTest {
    /**
     * Every provider is read through pa2.b, so each exposed field must be a pa2.
     */
    private static Object get(Object provider) {
        return ((pa2) provider).b();
    }

    @Test
    public void buildsTheProviderChainInOrder() {
        w80 component = new w80();
        component.A = ia2.a("shared");
        component.g = new w70();
        x91 request = new x91();
        SignalsModule module = new SignalsModule(component, request);

        assertEquals("shared", get(module.sharedProvider));
        assertSame(request, get(module.requestProvider));
        Map<?, ?> stages = (Map<?, ?>) get(module.stageProviders);
        // Copying into a list compares key order, not only membership.
        assertEquals(List.of(hg1.GMS_SIGNALS, hg1.BUILD_URL, hg1.HTTP, hg1.PRE_PROCESS), new ArrayList<>(stages.keySet()));
        assertEquals(List.of(GmsSignalsFactory.INSTANCE, aq.t, HttpFactory.INSTANCE, hc1.u),
                stages.values().stream().map(SignalsModuleTest::get).collect(java.util.stream.Collectors.toList()));
        ur0 processor = (ur0) get(module.processorProvider);
        // Identity checks show the processor holds the providers themselves rather than values
        // read from them.
        assertSame(module.requestProvider, processor.a);
        assertSame(component.g, processor.b);
        assertSame(gk.y, processor.c);
        assertSame(module.stageProviders, processor.d);
        assertEquals(Set.of(processor), get(module.resultProvider));
    }
}

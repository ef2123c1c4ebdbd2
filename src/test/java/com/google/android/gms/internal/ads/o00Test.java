/*
 * Exercises o00 under Robolectric along two paths: the static d method, first with the application
 * context and then with a ContextWrapper after o00.z is cleared and two entries are put into
 * v4.r_2.d.c.values, and the builder path through a, b and e. The second half checks fixed slots
 * of the array that e returns, so reordering parts inside o00 breaks it. reset undoes both static
 * changes so no test leaks them into the next.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class o00Test {
    @After
    public void reset() {
        o00.z = null;
        v4.r_2.d.c.values.clear();
    }

    /**
     * Every part read here is cast to pa2 and its b() result returned; a part of another type
     * fails with ClassCastException.
     */
    private static Object get(Object provider) {
        return ((pa2) provider).b();
    }

    @Test
    public void singletonStartsItsPartsAndBuilderChecksItsParts() {
        Context app = RuntimeEnvironment.getApplication();
        o00 plain = o00.d(app);
        assertNull(((c10) get(plain.y)).d);
        o00.z = null;
        v4.r_2.d.c.values.put(zj.l0.a, true);
        v4.r_2.d.c.values.put(zj.m0.a, "a=1,b=2");
        o00 component = o00.d(new ContextWrapper(app));
        // A null context must still give back the instance built by the call above, not a new one.
        assertSame(component, o00.d(null));
        assertSame(app, get(component.r));
        assertSame(app, u4.p.A.g.c().a);
        assertTrue(((k00) get(component.u)).c);
        c10 signals = (c10) get(component.y);
        assertEquals(Set.of("a", "b"), signals.c);
        assertEquals(Map.of("a", "1", "b", "2"), signals.d.b);
        assertSame(get(component.w), component.c().c);

        o00 builder = new o00(new w80());
        builder.s = new oj0();
        builder.t = new og0();
        builder.u = new t31();
        builder.v = new ee0();
        builder.x = new rc0();
        builder.y = new am0();
        fc1 factory = new fc1();
        yc1 signalsPart = new yc1();
        // Both a and b must return the builder itself so calls can be chained.
        assertSame(builder, builder.a(factory).b(signalsPart));
        Object[] parts = builder.e().a;
        assertSame(builder.p_2, parts[0]);
        assertEquals(0, ((oa1) parts[9]).a);
        assertSame(signalsPart, parts[12]);
        assertSame(factory, parts[13]);
    }
}

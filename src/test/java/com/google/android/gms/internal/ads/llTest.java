package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class llTest {
    @After
    public void reset() {
        v4.r_2.d.c.values.clear();
    }

    @Test
    public void clientJavascriptFlagIsOnUnlessSetOff() {
        assertEquals("gads:clientside_javascript_flags:enabled", ll.a.a);
        assertEquals(true, ll.a.f());
        v4.r_2.d.c.values.put(ll.a.a, false);
        assertEquals(false, ll.a.f());
    }
}

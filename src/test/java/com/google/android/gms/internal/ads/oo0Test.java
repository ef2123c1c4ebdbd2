/*
 * Each b() call on oo0 must return a no0 whose a and c.a are both w20.a, while b and c.b are new
 * objects on every call and differ from each other.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class oo0Test {
    @Test
    public void eachCallBuildsNewPrimaryAndWrappedSecondaryOnTheSharedExecutor() {
        oo0 factory = new oo0(xo0::new, new dp0(xo0::new));
        no0 first = (no0) factory.b();
        no0 second = (no0) factory.b();
        assertSame(w20.a, first.a);
        assertSame(w20.a, first.c.a);
        assertNotSame(first.b, second.b);
        assertNotSame(first.c.b, second.c.b);
        assertNotSame(first.b, first.c.b);
    }
}

/*
 * Checks that l11.a calls its source function with the key and JSON and returns an sz0 whose a is
 * that function's response, whose b is an a11 and whose c is the key "banner".
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class l11Test {
    @Test
    public void wrapsTheSourceResponseWithItsKey() throws Exception {
        se1 response = new se1();
        sz0 wrapped = new l11((key, json) -> response).a("banner", new JSONObject());
        assertSame(response, wrapped.a);
        assertEquals(a11.class, wrapped.b.getClass());
        assertEquals("banner", wrapped.c);
    }
}

package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class l11Test {
    @Test
    public void wrapsTheSourceResponseWithItsKeyAndPassesFailuresOn() throws Exception {
        se1 response = new se1();
        l11 factory = new l11((key, json) -> {
            if (json.has("fail")) {
                throw new ie1(key);
            }
            return response;
        });
        sz0 wrapped = factory.a("banner", new JSONObject());
        assertSame(response, wrapped.a);
        assertEquals(a11.class, wrapped.b.getClass());
        assertEquals("banner", wrapped.c);
        ie1 error = assertThrows(ie1.class, () -> factory.a("native", new JSONObject("{\"fail\":1}")));
        assertEquals("native", error.getMessage());
    }
}

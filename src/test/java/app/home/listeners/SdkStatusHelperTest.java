/*
 * Checks the routines gathered in SdkStatusHelper one after another. These cover building an
 * EffectEntry, turning status codes into names, testing whether a cursor has rows, parsing a
 * native-library JSON record, reading the installer package name and getting the messaging
 * instance. Each step uses plain inputs, so the expected value can be read straight off the test.
 */
package app.home.listeners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.MatrixCursor;
import android.util.JsonReader;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import utils.EffectEntry;

@RunWith(RobolectricTestRunner.class)
public class SdkStatusHelperTest {
    private final SdkStatusHelper helper = new SdkStatusHelper();

    private Object parse(String json) throws IOException {
        return helper.b(new JsonReader(new StringReader(json)));
    }

    @Test
    public void namesEntriesRowsLibrariesInstallerAndRegistrar() throws Exception {
        ArrayList<Object> list = new ArrayList<>();
        list.add("first");
        // appendIndex("Filter ", 3) yields "Filter 3". addEntry appends after "first" and gives
        // the entry index 2.
        SdkStatusHelper.addEntry(SdkStatusHelper.appendIndex("Filter ", 3), 2, null, list);
        EffectEntry entry = (EffectEntry) list.get(1);
        assertEquals("Filter 3 2", entry.name + " " + entry.index);

        String[] names = new String[6];
        for (int i = 0; i < names.length; i++) {
            // Codes 0 to 5 go through both mappings. Code 0 gives null in both, and the auth names
            // end after code 3.
            names[i] = SdkStatusHelper.registrationStatusName(i) + "/" + SdkStatusHelper.authStatusName(i);
        }
        assertArrayEquals(new String[] {"null/null", "ATTEMPT_MIGRATION/OK", "NOT_GENERATED/BAD_CONFIG",
                "UNREGISTERED/AUTH_ERROR", "REGISTERED/null", "REGISTER_ERROR/null"}, names);

        MatrixCursor cursor = new MatrixCursor(new String[] {"id"});
        // A cursor with no rows gives false; adding one row turns it to true.
        assertEquals(false, helper.apply(cursor));
        cursor.addRow(new Object[] {1});
        assertEquals(true, helper.apply(cursor));

        // The unknown "extra" array is skipped, while the three known fields are read whatever
        // their order.
        x8.d_2 lib = (x8.d_2) parse("{\"buildId\":\"b1\",\"extra\":[1],\"arch\":\"arm64\",\"libraryName\":\"libc.so\"}");
        assertEquals("arm64 libc.so b1", lib.arch + " " + lib.libraryName + " " + lib.buildId);
        Exception missing = assertThrows(IllegalStateException.class, () -> parse("{\"libraryName\":\"x\"}"));
        // The error lists every missing field in a fixed order, here arch before buildId.
        assertEquals("Missing required properties: arch buildId", missing.getMessage());

        Context context = RuntimeEnvironment.getApplication();
        // With no installer recorded, the result is an empty string rather than null.
        assertEquals("", helper.a(context));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        assertEquals("com.android.vending", helper.a(context));

        assertSame(h8.e.b().a, ((FirebaseMessaging) helper.c(null)).d);
    }
}

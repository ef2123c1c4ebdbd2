/*
 * Helper with no state that implements four callback interfaces and offers static string
 * utilities. It builds labels and effect entries, maps registration and auth status codes to
 * names, reports whether a cursor has rows, parses a JSON object into an x8.d_2, reads the
 * installer package name and passes a container to FirebaseMessagingRegistrar. Both constructors
 * ignore their argument, so every instance behaves the same.
 */
package app.home.listeners;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

import utils.EffectEntry;

public final class SdkStatusHelper implements v9.g_2.a_2, k4.q_2.a_2, y8.c_2.a_2, p8.e {
    public SdkStatusHelper() {}

    public SdkStatusHelper(int i) {}

    /**
     * Plain concatenation, e.g. appendIndex("filter", 3) returns "filter3".
     */
    public static String appendIndex(String s, int index) {
        StringBuilder label = new StringBuilder(s);
        label.append(index);
        String returnValue = label.toString();
        return returnValue;
    }

    /**
     * Takes a raw ArrayList, so any list accepts the new entry, which goes at the end.
     */
    public static void addEntry(String string, int index, Bitmap bitmap, ArrayList list) {
        list.add(new EffectEntry(string, index, bitmap));
    }

    @Override
    public Object apply(Object obj) {
        // Returns a Boolean: true when the cursor has at least one row, false for a count of 0.
        return ((Cursor) obj).getCount() > 0;
    }

    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        String arch = null;
        String libraryName = null;
        String buildId = null;

        // Reads one object; unknown keys are skipped, and a repeated key keeps its last value.
        jsonReader.beginObject();
        String nextName;
        while (jsonReader.hasNext()) {
            nextName = jsonReader.nextName();
            switch (nextName) {
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    continue;
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    continue;
                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    continue;
                default:
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // nextName is reused to collect the missing keys; e.g. if arch and buildId are absent it
        // becomes " arch buildId" and the message reads "Missing required properties: arch
        // buildId".
        nextName = "";
        if (arch == null) {
            nextName = nextName + " arch";
        }
        if (libraryName == null) {
            nextName = nextName + " libraryName";
        }
        if (buildId == null) {
            nextName = nextName + " buildId";
        }
        if (nextName.isEmpty()) {
            x8.d_2 nativeLibInfo = new x8.d_2(arch, libraryName, buildId);
            return nativeLibInfo;
        } else {
            throw new IllegalStateException("Missing required properties:".concat(nextName));
        }
    }

    /**
     * Codes 1 to 5 map to names; any other code, 0 included, returns the text "null", not a null
     * reference.
     */
    public static String registrationStatusName(int status) {
        if (status == 1) {
            return "ATTEMPT_MIGRATION";
        } else if (status == 2) {
            return "NOT_GENERATED";
        } else if (status == 3) {
            return "UNREGISTERED";
        } else if (status == 4) {
            return "REGISTERED";
        } else if (status == 5) {
            return "REGISTER_ERROR";
        } else {
            return "null";
        }
    }

    /**
     * Codes 1 to 3 map to names; any other code returns the text "null".
     */
    public static String authStatusName(int status) {
        if (status == 1) {
            return "OK";
        } else if (status == 2) {
            return "BAD_CONFIG";
        } else if (status == 3) {
            return "AUTH_ERROR";
        } else {
            return "null";
        }
    }

    @Override
    public String a(Context context) {
        // getInstallerPackageName gives null when no installer is recorded; the result is then the
        // empty string and FirebaseCommonRegistrar.a is not called.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        String name = "";
        String result = installerPackageName != null ? com.google.firebase.FirebaseCommonRegistrar.a(installerPackageName) : name;
        return result;
    }

    @Override
    public Object c(p8.y_2 container) {
        return com.google.firebase.messaging.FirebaseMessagingRegistrar.a(container);
    }
}

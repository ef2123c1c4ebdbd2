// Stand-in for the UMP consent SDK's privacy-options status parser (a GMS-style name); a stand-in.
package com.google.android.gms.internal.ads;

/** Parses a stored privacy-options requirement. */
public final class qi {
    /** "UNKNOWN" (or anything else) = 1, "NOT_REQUIRED" = 2, "REQUIRED" = 3. */
    public static int f(String status) {
        if ("REQUIRED".equals(status)) {
            return 3;
        }
        return "NOT_REQUIRED".equals(status) ? 2 : 1;
    }
}

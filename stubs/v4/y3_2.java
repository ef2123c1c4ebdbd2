// Stand-in for the Google Mobile Ads SDK internal v4.y3_2 (a request parcel).
package v4;

import android.content.Context;

/** Request sent to an ad manager. */
public final class y3_2 {
    public static y3_2 a(Context context, j2_2 request) {
        return new y3_2();
    }
}

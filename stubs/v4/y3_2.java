// Stand-in for the Google Mobile Ads SDK internal v4.y3_2 (a request parcel).
package v4;

import android.content.Context;

/** Request sent to an ad manager: the app context a and the request data b. */
public final class y3_2 {
    public final Context a;
    public final j2_2 b;

    private y3_2(Context a, j2_2 b) {
        this.a = a;
        this.b = b;
    }

    public static y3_2 a(Context context, j2_2 request) {
        return new y3_2(context.getApplicationContext(), request);
    }
}

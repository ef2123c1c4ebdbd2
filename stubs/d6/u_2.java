// Stand-in for the UMP consent SDK's entry point (UserMessagingPlatform); a stand-in.
package d6;

import android.app.Activity;
import android.content.Context;

/** Hands out the app's consent information and shows the consent form when one is needed. */
public class u_2 {
    private static h1_2 info;
    private final Context context;

    private u_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static u_2 a(Context context) {
        return new u_2(context);
    }

    /** The process-wide consent information. */
    public synchronized h1_2 b() {
        if (info == null) {
            info = new h1_2(context);
        }
        return info;
    }

    /** The stand-in has no form to show, so the listener is told at once that gathering ended. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, e8.b_2 listener) {
        // UMP shows a form when consent is required; this never does and answers null at once,
        // even when the stored status is 2.
        listener.a(null);
    }
}

// Stand-in for the UMP consent SDK's ConsentInformation; a stand-in.
package d6;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Consent state kept in SharedPreferences: "consent_status" (1 not required, 2 required,
 * 3 obtained) and "privacy_options_requirement_status". An update answers "no form needed, ads
 * may be requested" unless a test sets the static answers.
 */
public class h1_2 {
    /** Test hook: the consent status the next update stores. */
    public static int answerStatus = 1;
    /** Test hook: the privacy-options requirement the next update stores. */
    public static String answerPrivacyOptions = "NOT_REQUIRED";

    public final Store a;
    public final Object c = new Object();
    /** Whether consent information is known (stored by an earlier update or this one). */
    public boolean d;

    h1_2(Context context) {
        a = new Store(context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE));
        d = a.b.contains("consent_status");
    }

    /** Whether the stored privacy-options requirement may be read. */
    public boolean a() {
        synchronized (c) {
            return d;
        }
    }

    /** Stores the answers, then tells onSuccess. */
    public void requestConsentInfoUpdate(Activity activity, e8.d_2 onSuccess) {
        // The UMP SDK fetches the status from its server and answers later; here the test answers
        // are stored and onSuccess runs at once on the calling thread.
        a.b.edit().putInt("consent_status", answerStatus)
                .putString("privacy_options_requirement_status", answerPrivacyOptions).apply();
        synchronized (c) {
            d = true;
        }
        onSuccess.a();
    }

    /** Holds the consent preferences. */
    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences preferences) {
            this.b = preferences;
        }
    }
}

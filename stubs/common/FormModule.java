// Stand-in for the UMP consent-form module (holds the application); a stand-in.
package common;

import android.content.Context;

/** Provides the application whose context the form loader uses. */
public class FormModule {
    public final App application;

    public FormModule(Context context) {
        this.application = new App(context.getApplicationContext());
    }

    /** The application's context. */
    public static final class App {
        public final Context context;

        App(Context context) {
            this.context = context;
        }
    }
}

// Stand-in for the UMP consent-form module (holds the application); a stand-in.
package common;

import android.content.Context;

/** Provides the application whose context the form loader uses; as a factory it creates it. */
public class FormModule implements provision.Factory {
    public final App application;

    public FormModule(Context context) {
        this.application = new App(context.getApplicationContext());
    }

    @Override
    public Object create() {
        return application;
    }

    /** The application's context. */
    public static final class App {
        public final Context context;

        App(Context context) {
            this.context = context;
        }
    }
}

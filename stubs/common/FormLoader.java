// Stand-in for the UMP consent-form loader; a stand-in.
package common;

import android.content.Context;

/** Loads consent forms with its factory in the app context. */
public class FormLoader {
    public final FormFactory factory;
    public final Context context;

    public FormLoader(FormFactory factory, Context context) {
        this.factory = factory;
        this.context = context;
    }
}

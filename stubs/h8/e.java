// Stand-in for Firebase's FirebaseApp (b = getInstance, a = checkNotDeleted, a = context); not the real SDK.
package h8;

import android.content.Context;

import com.mibenex.photo.remover.enhance.photo.quality.MainApp;

public final class e {
    private static e instance;

    /** The application context. */
    public final Context a;

    private e(Context context) {
        this.a = context;
    }

    /** The default app, made from the application context on first use. */
    public static synchronized e b() {
        if (instance == null) {
            instance = new e(MainApp.appContext);
        }
        return instance;
    }

    /** Nothing deletes this app, so the check always passes. */
    public void a() {}
}

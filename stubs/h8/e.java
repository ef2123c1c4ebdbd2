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

    /** The default app, made from the application's context on first use. */
    public static synchronized e b() {
        if (instance == null) {
            Context context = MainApp.appContext;
            if (context == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            instance = new e(context.getApplicationContext());
        }
        return instance;
    }

    /** Nothing deletes this app, so the check always passes. */
    public void a() {}
}

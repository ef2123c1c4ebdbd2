// Stand-in for the Firebase Analytics ktx holder (a = shared FirebaseAnalytics, b = its lock); not the real SDK.
package n8;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();
}

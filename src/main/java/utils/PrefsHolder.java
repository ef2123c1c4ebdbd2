/*
 * Shares one static SharedPreferences reference, null until some code assigns it.
 */
package utils;

import android.content.SharedPreferences;

/** The app's shared preferences ("My_Photo_Enhancer_Pref"), created once by the first user. */
public final class PrefsHolder {
    public static SharedPreferences preferences;
}

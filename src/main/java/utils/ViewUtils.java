/*
 * Hides a view with GONE, which also frees the layout space it took.
 */
package utils;

import android.view.View;

/** View helpers. */
public final class ViewUtils {

    /** Removes the view from the layout (GONE). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}

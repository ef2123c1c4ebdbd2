/*
 * Static helpers that hold no state.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View-binding helpers: finds a view below a root and compares two values null-safely.
 */
public final class ViewFinder {
    /** Returns the first descendant of rootView (not rootView itself) with the id, or null. */
    public static View findChildViewById(View rootView, int id) {
        // A plain View has no children, so it yields null even if its own id matches.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks the child itself and then its descendants; children are tried in
            // order, and the first subtree with a match wins.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** True when both are null or a equals b. */
    public static boolean areEqual(Object a, Object b) {
        // Only a's equals is consulted, so for a non-null a the answer follows a's definition of
        // equality.
        return a == null ? b == null : a.equals(b);
    }
}

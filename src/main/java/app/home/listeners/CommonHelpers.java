/*
 * Colours a text view from a colour resource and returns the premium screen's binding.
 * SaveOrPlanClickListener nests these calls, and each one reads the next text view from the
 * binding the previous call returned.
 */
package app.home.listeners;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibenex.photo.remover.enhance.photo.quality.activities.PremiumActivity;

import databinding.PremiumActivityBinding;

/**
 * Premium screen helper: colours one text view and returns the screen's binding for the next call.
 */
public final class CommonHelpers {
    public static PremiumActivityBinding applyTextColor(PremiumActivity activity, int colorRes, TextView view) {
        // colorRes is a resource id that is resolved to a colour here. A raw colour value would
        // fail the lookup.
        view.setTextColor(ContextCompat.getColor(activity, colorRes));
        return activity.getBinding();
    }
}

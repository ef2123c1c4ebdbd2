/*
 * Holds the root ConstraintLayout and the beautify image view of one beauty item, both fixed at
 * construction from views the caller has already inflated.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the beauty item (layout effect_beauty). */
public final class EffectBeautyBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBeautify;

    public EffectBeautyBinding(ConstraintLayout root, AppCompatImageView ivBeautify, AppCompatTextView tvBeautify) {
        this.root = root;
        this.ivBeautify = ivBeautify;
    }
}

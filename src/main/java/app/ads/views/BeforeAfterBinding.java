package app.ads.views;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mibenex.photo.remover.enhance.photo.quality.views.BeforeAfterView;
import databinding.EffectBeautyBinding;

/**
 * Holds the photo-effects screen's views: the banner placeholder, the four effect items and the
 * before/after layouts. Every field is final and is set once, in the constructor.
 */
public final class BeforeAfterBinding {
    public final EffectBeautyBinding beautyItem;
    public final AdPlaceholderBinding adPlaceholder;
    public final AdRequestFactory enhanceItem;
    public final ConstraintLayout afterLayout;
    public final AdapterRegistry hdrItem;
    public final BeforeAfterView beforeAfterView;
    public final ConstraintLayout beforeLayout;
    public final ConstraintLayout bottomLayout;
    public final LinearLayoutCompat toolbar;
    public final VideoLoadListener filtersItem;

    /**
     * Arguments follow this order, not the field order, so callers must pass placeholder, then
     * the beauty, enhance, filters and HDR items, then the layouts and view.
     */
    public BeforeAfterBinding(ConstraintLayout root, AdPlaceholderBinding adPlaceholder, EffectBeautyBinding beautyItem, AdRequestFactory enhanceItem, VideoLoadListener filtersItem, AdapterRegistry hdrItem, ConstraintLayout beforeLayout, ConstraintLayout afterLayout, ConstraintLayout bottomLayout, LinearLayoutCompat toolbar, BeforeAfterView beforeAfterView) {
        this.adPlaceholder = adPlaceholder;
        this.beautyItem = beautyItem;
        this.enhanceItem = enhanceItem;
        this.filtersItem = filtersItem;
        this.hdrItem = hdrItem;
        this.beforeLayout = beforeLayout;
        this.afterLayout = afterLayout;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.beforeAfterView = beforeAfterView;
    }
}

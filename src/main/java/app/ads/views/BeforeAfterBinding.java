package app.ads.views;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mibenex.photo.remover.enhance.photo.quality.views.BeforeAfterView;
import com.google.android.gms.internal.ads.s41;

/**
 * Holds the before/after screen's views and ad helpers. Every field is final and is set once, in
 * the constructor.
 */
public final class BeforeAfterBinding {
    public final s41 adContainer;
    public final AdPlaceholderBinding adPlaceholder;
    public final AdRequestFactory adRequest;
    public final ConstraintLayout afterLayout;
    public final AdapterRegistry adapterHolder;
    public final BeforeAfterView beforeAfterView;
    public final ConstraintLayout beforeLayout;
    public final ConstraintLayout bottomLayout;
    public final LinearLayoutCompat toolbar;
    public final VideoLoadListener videoListener;

    /**
     * Arguments follow this order, not the field order, so callers must pass placeholder,
     * container, request, listener, registry, then the layouts and view.
     */
    public BeforeAfterBinding(ConstraintLayout root, AdPlaceholderBinding adPlaceholder, s41 adContainer, AdRequestFactory adRequest, VideoLoadListener videoListener, AdapterRegistry adapterHolder, ConstraintLayout beforeLayout, ConstraintLayout afterLayout, ConstraintLayout bottomLayout, LinearLayoutCompat toolbar, BeforeAfterView beforeAfterView) {
        this.adPlaceholder = adPlaceholder;
        this.adContainer = adContainer;
        this.adRequest = adRequest;
        this.videoListener = videoListener;
        this.adapterHolder = adapterHolder;
        this.beforeLayout = beforeLayout;
        this.afterLayout = afterLayout;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.beforeAfterView = beforeAfterView;
    }
}

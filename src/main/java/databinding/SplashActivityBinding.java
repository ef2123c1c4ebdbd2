/*
 * Looks up the splash screen's views once, right after inflating its layout, and keeps them in
 * final fields so the activity need not call findViewById again. An instance only comes from
 * inflate, which builds a fresh view tree on every call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mibenex.photo.remover.enhance.photo.quality.R;

/**
 * Views of activity_splash.
 */
public final class SplashActivityBinding {
    public final View root;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final ImageView privacyCheckIcon;
    public final Button btnAgreeContinueSplash;
    public final FrameLayout adContainer;
    public final ProgressBar pbCenter;

    /**
     * Any field whose id is missing from the layout stays null, because findViewById returns null
     * rather than failing.
     */
    private SplashActivityBinding(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tvTitle);
        tvSubtitle = root.findViewById(R.id.tvSubtitle);
        privacyCheckIcon = root.findViewById(R.id.privacyCheckIcon);
        btnAgreeContinueSplash = root.findViewById(R.id.btnAgreeContinueSplash);
        adContainer = root.findViewById(R.id.adContainer);
        pbCenter = root.findViewById(R.id.pbCenter);
    }

    public static SplashActivityBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's own root, detached;
        // the caller must place it, for example as the content view.
        return new SplashActivityBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }
}

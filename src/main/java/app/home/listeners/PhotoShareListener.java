/*
 * Ad callback that opens ShareActivity from a photo effects activity both when the ad is dismissed
 * and when no ad is available, so either outcome reaches the share screen.
 */
package app.home.listeners;

import android.content.Intent;

import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.ShareActivity;

import app.ads.AdManager;

public final class PhotoShareListener implements AdManager.AdCallback {
    public final PhotoEffectsActivity activity;
    public PhotoShareListener(PhotoEffectsActivity photoEffectsActivity) {
        this.activity = photoEffectsActivity;
    }
    @Override
    public final void onAdDismissed() {
        PhotoEffectsActivity context = this.activity;
        Intent intent = new Intent(context, ShareActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void onAdUnavailable() {
        PhotoEffectsActivity context = this.activity;
        Intent intent = new Intent(context, ShareActivity.class);
        context.startActivity(intent);
    }
}

/*
 * Ad callback that opens ShareActivity from a filter effects activity when the ad is dismissed and
 * also when no ad is available, so both outcomes reach the share screen.
 */
package app.home.listeners;

import android.content.Intent;

import com.mibenex.photo.remover.enhance.photo.quality.activities.FilterEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.ShareActivity;

import app.ads.AdManager;

public final class FilterShareListener implements AdManager.AdCallback {
    public final FilterEffectsActivity activity;
    public FilterShareListener(FilterEffectsActivity filterEffectsActivity) {
        this.activity = filterEffectsActivity;
    }

    @Override
    public final void onAdDismissed() {
        FilterEffectsActivity context = this.activity;
        Intent intent = new Intent(context, ShareActivity.class);
        context.startActivity(intent);
    }

    @Override 
    public final void onAdUnavailable() {
        FilterEffectsActivity context = this.activity;
        Intent intent = new Intent(context, ShareActivity.class);
        context.startActivity(intent);
    }
}

/*
 * An ad callback whose two handlers do nothing, for callers that ignore how an ad ends.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import app.ads.AdManager;

public final class EmptyAdListener implements AdManager.AdCallback {
    @Override
    public final void onAdUnavailable() {
    }

    @Override
    public final void onAdDismissed() {
    }
}

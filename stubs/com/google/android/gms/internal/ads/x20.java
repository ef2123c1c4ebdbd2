// Stand-in for the Google Mobile Ads SDK internal x20 (a completion signal).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

/** Completes with success (d) or with a failure (b). */
public final class x20 extends CompletableFuture<Object> {
    public void d() {
        complete(null);
    }

    public void b(m21 failure) {
        completeExceptionally(failure);
    }
}

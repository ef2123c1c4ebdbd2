// Stand-in for the Google Mobile Ads SDK internal y20 (a settable future).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class y20 extends CompletableFuture<String> {
    public void a(String value) {
        complete(value);
    }

    public void b(Exception failure) {
        completeExceptionally(failure);
    }
}

// Stand-in for the Google Mobile Ads SDK internal w20 (the shared background executor).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;

public final class w20 {
    public static final v20 a = Executors.newCachedThreadPool()::execute;
}

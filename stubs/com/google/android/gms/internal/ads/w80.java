// Stand-in for the Google Mobile Ads SDK internal w80 (the root ad component).
package com.google.android.gms.internal.ads;

/** Root component: A is the shared source, g a dependency, k a component part. */
public final class w80 {
    public pa2 A;
    public w70 g;
    public pa2 k;
}

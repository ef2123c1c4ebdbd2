// Stand-in for the Google Mobile Ads SDK internal w70 (a component dependency).
package com.google.android.gms.internal.ads;

public final class w70 {
}

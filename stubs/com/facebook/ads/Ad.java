// Stand-in for Audience Network's Ad interface (com.facebook.ads); a stand-in, not the SDK.
package com.facebook.ads;

/** Any Audience Network ad. */
public interface Ad {
}

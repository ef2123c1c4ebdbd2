// Stand-in for Play Core's AssetPackState; not the real library.
package com.google.android.play.core.assetpacks;

/** The state of one asset pack download. */
public final class AssetPackState {
    /**
     * Only a name and a status are kept here; Play Core's state also reports an error code and
     * byte counts.
     */
    public final String name;
    public final int status;

    public AssetPackState(String name, int status) {
        this.name = name;
        this.status = status;
    }
}

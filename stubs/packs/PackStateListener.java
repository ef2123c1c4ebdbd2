// Stand-in for Play Core's AssetPackStateUpdateListener; not the real library.
package packs;

import com.google.android.play.core.assetpacks.AssetPackState;

public interface PackStateListener {
    void onStateUpdate(AssetPackState state);
}

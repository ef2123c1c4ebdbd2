/*
 * Selects work specs that require a non-roaming network and checks the shared network state.
 * Before API 24 it falls back to a plain connectivity check and logs that fallback on every call.
 */
package constraint;

import android.content.Context;
import android.os.Build;

import constraints.NetworkState;

import executor.TaskExecutor;

import model.WorkSpec;

import trackers.Trackers;

import work.Logger;
import work.NetworkType;

public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override // constraint.ConstraintController
    public final boolean meetsConstraint(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.requiredNetworkType;
        return networkType == NetworkType.NOT_ROAMING;
    }

    @Override // constraint.ConstraintController
    public final boolean isConstrained(NetworkState t) {
        NetworkState networkState = t;
        boolean constrained = true;
        // From API 24, the work passes only when the network is connected and not roaming. For
        // example, connected while roaming is constrained.
        if (Build.VERSION.SDK_INT >= 24) {
            if (networkState.connected && networkState.notRoaming) {
                constrained = false;
            }
            return constrained;
        }
        Logger logger = Logger.get();
        String str = TAG;
        // Below API 24 roaming is ignored, and every check writes this debug line before testing
        // connectivity.
        logger.debug(str, "Not-roaming network constraint is not supported before API 24, only checking for connected state.", new Throwable[0]);
        return !networkState.connected;
    }
}

/*
 * Selects work specs that require a metered network and checks the shared network state. Before
 * API 26 it can only check connectivity and logs that limit on every check.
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

public final class NetworkMeteredController extends ConstraintController<NetworkState> {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override // constraint.ConstraintController
    public final boolean meetsConstraint(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.requiredNetworkType;
        return networkType == NetworkType.METERED;
    }

    @Override // constraint.ConstraintController
    public final boolean isConstrained(NetworkState t) {
        NetworkState networkState = t;
        boolean constrained = true;
        // On API 26 and above, a connected unmetered network is constrained, and only connected
        // together with metered passes.
        if (Build.VERSION.SDK_INT >= 26) {
            if (networkState.connected && networkState.metered) {
                constrained = false;
            }
            return constrained;
        }
        Logger logger = Logger.get();
        String str = TAG;
        // This debug message is logged each time a state is checked on older releases, not just
        // once.
        logger.debug(str, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
        return !networkState.connected;
    }
}

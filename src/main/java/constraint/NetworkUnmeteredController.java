/*
 * Selects work specs that need an unmetered network, including temporarily unmetered ones on API
 * 30 and above, and blocks them on metered or absent connections.
 */
package constraint;

import android.content.Context;
import android.os.Build;

import constraints.NetworkState;

import executor.TaskExecutor;

import model.WorkSpec;

import trackers.Trackers;

import work.NetworkType;

public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override // constraint.ConstraintController
    public final boolean meetsConstraint(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED specs are matched only from API 30; on older releases such specs
        // are not tracked by this controller.
        if (Build.VERSION.SDK_INT >= 30) {
            return networkType == NetworkType.UNMETERED || networkType == NetworkType.TEMPORARILY_UNMETERED;
        }
        return networkType == NetworkType.UNMETERED;
    }

    @Override // constraint.ConstraintController
    public final boolean isConstrained(NetworkState t) {
        NetworkState networkState = t;
        // Any disconnected or metered state is constrained, on every API level.
        return !networkState.connected || networkState.metered;
    }
}

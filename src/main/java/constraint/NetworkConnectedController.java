/*
 * Selects work specs that need any connected network and checks the shared network state. On API
 * 26 and above the connection must also be validated.
 */
package constraint;

import android.content.Context;
import android.os.Build;

import constraints.NetworkState;

import executor.TaskExecutor;

import model.WorkSpec;

import trackers.Trackers;

import work.NetworkType;

public final class NetworkConnectedController extends ConstraintController<NetworkState> {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override // constraint.ConstraintController
    public final boolean meetsConstraint(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.requiredNetworkType;
        return networkType == NetworkType.CONNECTED;
    }

    @Override // constraint.ConstraintController
    public final boolean isConstrained(NetworkState t) {
        NetworkState networkState = t;
        if (Build.VERSION.SDK_INT < 26) {
            return !networkState.connected;
        }
        // On API 26 and above both flags must be true. For example, connected=true and
        // validated=false is still constrained.
        return (networkState.connected && networkState.validated) ? false : true;
    }
}

/*
 * Robolectric tests of the work constraint controllers for charging, battery, storage and network,
 * each run through a WorkConstraintsTracker. track hands the tracker one matching spec plus one
 * without these constraints, checks that only the matching id is kept and that the controller
 * listens to its own state tracker; broadcasts or direct state changes then push ids into met and
 * notMet through the callback, and stop replaces the specs with an empty list, which must
 * unregister the controller. The executor runs every task on the calling thread, so the callback
 * has fired by the time each call returns.
 */
package constraint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import constraints.NetworkState;
import constraints.WorkConstraintsCallback;
import constraints.WorkConstraintsTracker;

import executor.TaskExecutor;

import model.WorkSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import work.NetworkType;

@RunWith(RobolectricTestRunner.class)
public class ConstraintControllersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The TaskExecutor hands out Runnable::run as its executor, which runs each task inline.
     */
    private final TaskExecutor executor = () -> Runnable::run;
    /**
     * Insertion-ordered sets collect ids across calls and collapse repeats, so asserts compare
     * against Set.of however often an id was reported.
     */
    private final Set<String> met = new LinkedHashSet<>();
    private final Set<String> notMet = new LinkedHashSet<>();
    private final WorkConstraintsCallback callback = new WorkConstraintsCallback() {
        @Override
        public void onConstraintMet(List<String> ids) {
            met.addAll(ids);
        }

        @Override
        public void onConstraintNotMet(List<String> ids) {
            notMet.addAll(ids);
        }
    };

    /** Hands [matching, other] to the controller and returns the tracker bound to it. */
    private WorkConstraintsTracker track(ConstraintController<?> controller, WorkSpec matching) {
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(callback, controller);
        // "other" sets none of the constraints used here, so the controller must filter it out.
        tracker.replace(List.of(matching, new WorkSpec("other")));
        assertEquals(List.of(matching.id), controller.matchingWorkSpecIds);
        assertTrue(controller.tracker.listeners.contains(controller));
        return tracker;
    }

    private void broadcast(Intent intent) {
        context.sendBroadcast(intent);
        // Idling the main looper delivers the broadcast to the registered receivers before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void stop(WorkConstraintsTracker tracker, ConstraintController<?> controller) {
        tracker.replace(Collections.emptyList());
        assertTrue(controller.tracker.listeners.isEmpty());
    }

    @Test
    public void batteryChargingFollowsTheChargingBroadcasts() {
        // The sticky discharging status is in place before tracking starts, so the first reading
        // reports "charging" as not met; ACTION_CHARGING then reports it met.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        WorkSpec charging = new WorkSpec("charging");
        charging.constraints.requiresCharging = true;
        BatteryChargingController controller = new BatteryChargingController(context, executor);
        WorkConstraintsTracker tracker = track(controller, charging);
        assertEquals(Set.of("charging"), notMet);

        broadcast(new Intent(BatteryManager.ACTION_CHARGING));
        assertEquals(Set.of("charging"), met);

        stop(tracker, controller);
    }

    @Test
    public void batteryNotLowReadsTheLevelAndTheLowBroadcast() {
        // A discharging battery at level 80 of scale 100 reads as not low, so the spec is met at
        // once; ACTION_BATTERY_LOW then reports it not met.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        WorkSpec spec = new WorkSpec("battery");
        spec.constraints.requiresBatteryNotLow = true;
        BatteryNotLowController controller = new BatteryNotLowController(context, executor);
        WorkConstraintsTracker tracker = track(controller, spec);
        assertEquals(Set.of("battery"), met);

        broadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        assertEquals(Set.of("battery"), notMet);
        stop(tracker, controller);
    }

    @Test
    public void storageNotLowFollowsTheStorageBroadcasts() {
        WorkSpec spec = new WorkSpec("storage");
        spec.constraints.requiresStorageNotLow = true;
        StorageNotLowController controller = new StorageNotLowController(context, executor);
        WorkConstraintsTracker tracker = track(controller, spec);
        // With no storage broadcast yet the spec starts met; ACTION_DEVICE_STORAGE_LOW turns it
        // not met.
        assertEquals(Set.of("storage"), met);

        broadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        assertEquals(Set.of("storage"), notMet);
        stop(tracker, controller);
    }

    @Test
    public void networkControllersJudgeTheNetworkState() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        WorkSpec connected = new WorkSpec("connected");
        connected.constraints.requiredNetworkType = NetworkType.CONNECTED;
        NetworkConnectedController controller = new NetworkConnectedController(context, executor);
        WorkConstraintsTracker tracker = track(controller, connected);
        // Tracking registers exactly one network callback, and stopping removes it.
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());

        // Clearing met first shows the next report comes from setState, not from the first
        // reading.
        met.clear();
        // The two states differ only in the second argument; turning it false reports the spec not
        // met.
        controller.tracker.setState(new NetworkState(true, true, false, true));
        assertEquals(Set.of("connected"), met);
        controller.tracker.setState(new NetworkState(true, false, false, true));
        assertEquals(Set.of("connected"), notMet);
        stop(tracker, controller);
        assertEquals(0, shadowOf(connectivity).getNetworkCallbacks().size());

        NetworkState meteredRoaming = new NetworkState(true, true, true, false);
        NetworkState unmeteredHome = new NetworkState(true, true, false, true);
        NetworkMeteredController metered = new NetworkMeteredController(context, executor);
        NetworkUnmeteredController unmetered = new NetworkUnmeteredController(context, executor);
        NetworkNotRoamingController notRoaming = new NetworkNotRoamingController(context, executor);
        // The two states differ in the third and fourth arguments, and each controller returns
        // false from isConstrained for exactly one of them.
        assertFalse(metered.isConstrained(meteredRoaming));
        assertTrue(metered.isConstrained(unmeteredHome));
        assertFalse(unmetered.isConstrained(unmeteredHome));
        assertTrue(unmetered.isConstrained(meteredRoaming));
        assertFalse(notRoaming.isConstrained(unmeteredHome));
        assertTrue(notRoaming.isConstrained(meteredRoaming));

        WorkSpec temporarilyUnmetered = new WorkSpec("temp");
        temporarilyUnmetered.constraints.requiredNetworkType = NetworkType.TEMPORARILY_UNMETERED;
        // A TEMPORARILY_UNMETERED requirement is accepted by the unmetered controller and not by
        // the metered one.
        assertTrue(unmetered.meetsConstraint(temporarilyUnmetered));
        assertFalse(metered.meetsConstraint(temporarilyUnmetered));
    }
}

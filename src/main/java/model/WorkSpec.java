/*
 * A plain data holder: the id is fixed at construction, and its single Constraints object is
 * created along with it and changed in place.
 */
package model;

import work.NetworkType;

/** A piece of work: its id and the constraints it needs. */
public final class WorkSpec {
    public final String id;
    public final Constraints constraints = new Constraints();

    public WorkSpec(String id) {
        this.id = id;
    }

    /** What the device must offer before the work may run. */
    public static final class Constraints {
        /**
         * The defaults ask for nothing: no network type is required and all three boolean
         * requirements are false.
         */
        public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
    }
}

/*
 * Holds the MAPS_RECEIVE permission name as a constant scoped to this app's package.
 */
package com.quavedex.igxbridge.volunteer;

public final class Manifest {

    public static final class permission {
        public static final String MAPS_RECEIVE="com.quavedex.igxbridge.volunteer.permission.MAPS_RECEIVE";
    }
}

/*
 * Holds the location-update timing: a 10-second interval and a fast ceiling of half that, given in
 * both milliseconds and seconds.
 */
package com.quavedex.igxbridge.utility;

public class GData {

    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    public static final long FAST_INTERVAL_CEILING_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    public static final int MILLISECONDS_PER_SECOND = 1000;
    public static final int UPDATE_INTERVAL_IN_SECONDS = 10;
    public static final int FAST_CEILING_IN_SECONDS = 5;
}

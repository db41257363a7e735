/*
 * Asks the account library's ConnectionDetector whether the internet can be reached, using a new
 * detector on each call.
 */
package com.quavedex.igxbridge.utility;

import android.content.Context;

import com.quavedex.bridge.accountlib.utils.ConnectionDetector;

/**
 * Tells whether the device is online.
 */
public class NetworkStatus {

    public static boolean isNetworkOnline(Context context) {
        return new ConnectionDetector(context).isConnectingToInternet();
    }
}

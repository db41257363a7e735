package com.quavedex.igxbridge.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;

/**
 * Reads the device position from the LocationManager when the fused location gives none. It
 * only reads the last known fix of the GPS and network providers; it asks for no updates.
 */
public class GPSTracker {

    private static final String TAG = "GPSTracker";

    private final Context mContext;
    private final LocationManager locationManager;

    /** True when the GPS or the network provider is switched on **/
    private boolean canGetLocation = false;
    private Location location;

    public GPSTracker(Context context) {
        this.mContext = context;
        locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        getLocation();
    }

    /**
     * Returns the newer last known fix of the enabled GPS and network providers, or null when
     * they have none (or location is off, or the app has no location permission).
     */
    public Location getLocation() {
        location = null;
        canGetLocation = false;
        if (locationManager == null) {
            Log.e(TAG, "No LocationManager on this device");
            return null;
        }
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        for (String provider : providers) {
            try {
                if (!locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                canGetLocation = true;
                Location lastKnown = locationManager.getLastKnownLocation(provider);
                // keep the most recent fix
                if (lastKnown != null
                        && (location == null || lastKnown.getTime() > location.getTime())) {
                    location = lastKnown;
                }
            } catch (SecurityException e) {
                Log.e(TAG, "No permission to read the " + provider + " location");
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "No " + provider + " provider on this device");
            }
        }
        Log.d(TAG, "canGetLocation = " + canGetLocation + ", location = " + location);
        return location;
    }

    /** Whether the GPS or the network provider is switched on **/
    public boolean canGetLocation() {
        return canGetLocation;
    }

    /**
     * Asks the user to switch location on. Settings opens the location settings screen, Cancel
     * closes the dialog.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS settings");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                if (!(mContext instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                mContext.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
}

// Stand-in for Google Play services, which can't be had here: Places answers through the device's
// android.location.Geocoder, one per application, which getGeocoder() hands out so that a
// Robolectric test can feed it: shadowOf(Places.getGeocoder(context)).setFromLocation(addresses).
package com.google.android.gms.location.places;

import android.content.Context;
import android.location.Geocoder;

import com.google.android.gms.common.api.Api;

public final class Places {
    public static final Api GEO_DATA_API = new Api("Places.GEO_DATA_API");
    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private static Context geocoderContext;
    private static Geocoder geocoder;

    private Places() {
    }

    public static synchronized Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        if (geocoder == null || geocoderContext != app) {
            geocoderContext = app;
            geocoder = new Geocoder(app);
        }
        return geocoder;
    }
}

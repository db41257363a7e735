// Stand-in for Google Play services, which can't be had here: a place found through the device's
// android.location.Geocoder (see GeoDataApi).
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final String id;
    private final CharSequence address;
    private final LatLng latLng;

    public Place(String id, CharSequence address, LatLng latLng) {
        this.id = id;
        this.address = address;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public CharSequence getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String toString() {
        return "Place{id=" + id + ", latLng=" + latLng + "}";
    }
}

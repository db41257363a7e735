// Stand-in for Google Play services, which can't be had here: builds the camera changes the
// stand-in GoogleMap applies (what is not named keeps its current value).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        if (position == null) {
            throw new NullPointerException("null camera position");
        }
        return new CameraUpdate("newCameraPosition " + position, c -> position);
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate("zoomTo " + zoom, c -> new CameraPosition(c.target, zoom, c.tilt));
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate("newLatLng " + target,
                c -> new CameraPosition(target, c.zoom, c.tilt));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate("newLatLngZoom " + target + " " + zoom,
                c -> new CameraPosition(target, zoom, c.tilt));
    }
}

// Stand-in for Google Play services, which can't be had here: a polygon the stand-in GoogleMap
// keeps (points and colours) instead of drawing it.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polygon {
    private final List<LatLng> points;
    private final int strokeColor;
    private final int fillColor;

    public Polygon(PolygonOptions options) {
        points = Collections.unmodifiableList(new ArrayList<LatLng>(options.getPoints()));
        strokeColor = options.getStrokeColor();
        fillColor = options.getFillColor();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    @Override
    public String toString() {
        return "Polygon{points=" + points + ", strokeColor=0x" + Integer.toHexString(strokeColor)
                + ", fillColor=0x" + Integer.toHexString(fillColor) + "}";
    }
}

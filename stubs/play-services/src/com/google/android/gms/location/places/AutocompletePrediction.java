// Stand-in for Google Play services, which can't be had here: one suggestion made from a Geocoder
// answer; its place id is the description text, which GeoDataApi.getPlaceById geocodes again.
package com.google.android.gms.location.places;

public final class AutocompletePrediction {
    private final String placeId;
    private final String description;

    public AutocompletePrediction(String placeId, String description) {
        this.placeId = placeId;
        this.description = description;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return description;
    }
}

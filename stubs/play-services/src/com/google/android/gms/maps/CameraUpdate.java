// Stand-in for Google Play services, which can't be had here: a change that the stand-in
// GoogleMap applies to its current CameraPosition.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.function.UnaryOperator;

public final class CameraUpdate {
    private final String description;
    private final UnaryOperator<CameraPosition> change;

    CameraUpdate(String description, UnaryOperator<CameraPosition> change) {
        this.description = description;
        this.change = change;
    }

    CameraPosition apply(CameraPosition current) {
        return change.apply(current);
    }

    @Override
    public String toString() {
        return "CameraUpdate{" + description + "}";
    }
}

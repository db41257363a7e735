// Stand-in for Google Play services, which can't be had here: the map draws nothing, so the
// flags set are dropped.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}

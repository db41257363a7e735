// Stand-in for Google Play services, which can't be had here: only the type of the place-type
// filter argument; the app passes null and the stand-in applies no filter.
package com.google.android.gms.location.places;

public final class AutocompleteFilter {
    private AutocompleteFilter() {
    }
}

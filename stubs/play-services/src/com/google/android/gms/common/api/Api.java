// Stand-in for Google Play services, which can't be had here: an API constant is just a name that
// a GoogleApiClient.Builder records.
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Api{" + name + "}";
    }
}

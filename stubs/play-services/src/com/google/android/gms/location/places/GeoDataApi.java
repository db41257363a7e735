// Stand-in for Google Play services, which can't be had here: suggestions and place lookups come
// from the device's android.location.Geocoder (Places.getGeocoder) instead of Google's servers.
// getAutocompletePredictions geocodes the typed text (up to 5 answers; those inside the bounds
// first, since bounds only bias the order) and gives each the address text as its place id;
// getPlaceById geocodes that text again and takes the answer whose text matches, else the first.
// Results come when the client is connected (at once if it already is), on that thread.
package com.google.android.gms.location.places;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * GeoDataApi is a concrete class here with a package-private constructor, so Places holds the only
 * instance, whereas in Play services it is an interface. Each lookup queues a Runnable on the
 * client and returns a PendingResult that the Runnable fills later.
 */
public class GeoDataApi {
    static final int MAX_RESULTS = 5;
    static final int NETWORK_ERROR = 7, ERROR = 13;

    GeoDataApi() {
    }

    /**
     * The filter argument is never read here, so a place-type filter has no effect. Play services
     * limits predictions to the place types the filter names.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            final GoogleApiClient client, final String query, final LatLngBounds bounds,
            AutocompleteFilter filter) {
        final PendingResult<AutocompletePredictionBuffer> pending =
                new PendingResult<AutocompletePredictionBuffer>();
        client.enqueue(new Runnable() {
            @Override
            public void run() {
                List<AutocompletePrediction> inside = new ArrayList<AutocompletePrediction>();
                List<AutocompletePrediction> outside = new ArrayList<AutocompletePrediction>();
                Status status = Status.RESULT_SUCCESS;
                try {
                    if (query != null && query.trim().length() > 0) {
                        for (Address address : geocode(client.getContext(), query, MAX_RESULTS)) {
                            if (!address.hasLatitude() || !address.hasLongitude()) {
                                continue;
                            }
                            String text = describe(address);
                            LatLng point = new LatLng(address.getLatitude(), address.getLongitude());
                            (bounds != null && bounds.contains(point) ? inside : outside)
                                    .add(new AutocompletePrediction(text, text));
                        }
                    }
                } catch (IOException e) {
                    status = new Status(NETWORK_ERROR, e.getMessage());
                }
                inside.addAll(outside);
                pending.setResult(new AutocompletePredictionBuffer(status, inside));
            }
        });
        return pending;
    }

    public PendingResult<PlaceBuffer> getPlaceById(final GoogleApiClient client,
                                                   final String... placeIds) {
        final PendingResult<PlaceBuffer> pending = new PendingResult<PlaceBuffer>();
        client.enqueue(new Runnable() {
            @Override
            public void run() {
                List<Place> places = new ArrayList<Place>();
                Status status = Status.RESULT_SUCCESS;
                for (String id : placeIds) {
                    try {
                        Address match = null;
                        for (Address address : geocode(client.getContext(), id, MAX_RESULTS)) {
                            if (!address.hasLatitude() || !address.hasLongitude()) {
                                continue;
                            }
                            if (id.equals(describe(address))) {
                                match = address;
                                break;
                            }
                            if (match == null) {
                                match = address;
                            }
                        }
                        if (match == null) {
                            status = new Status(ERROR, "No place found for id " + id);
                        } else {
                            places.add(new Place(id, describe(match),
                                    new LatLng(match.getLatitude(), match.getLongitude())));
                        }
                    } catch (IOException e) {
                        status = new Status(NETWORK_ERROR, e.getMessage());
                    }
                }
                pending.setResult(new PlaceBuffer(status, places));
            }
        });
        return pending;
    }

    /** The address lines joined by ", ", else the feature name, else the coordinates. */
    static String describe(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (address.getAddressLine(i) != null) {
                text.append(text.length() > 0 ? ", " : "").append(address.getAddressLine(i));
            }
        }
        if (text.length() == 0 && address.getFeatureName() != null) {
            text.append(address.getFeatureName());
        }
        if (text.length() == 0) {
            text.append(address.getLatitude()).append(",").append(address.getLongitude());
        }
        return text.toString();
    }

    /** Geocoder.getFromLocationName; from API 33 through its listener form (the synchronous one is
     *  deprecated there and is not what Robolectric's ShadowGeocoder answers). */
    static List<Address> geocode(Context context, String text, int max) throws IOException {
        if (!Geocoder.isPresent()) {
            throw new IOException("No geocoder on this device");
        }
        Geocoder geocoder = Places.getGeocoder(context);
        if (Build.VERSION.SDK_INT < 33) {
            List<Address> found = geocoder.getFromLocationName(text, max);
            return found != null ? found : new ArrayList<Address>();
        }
        final List<Address> found = new ArrayList<Address>();
        final String[] error = {null};
        final CountDownLatch done = new CountDownLatch(1);
        geocoder.getFromLocationName(text, max, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                found.addAll(addresses);
                done.countDown();
            }

            @Override
            public void onError(String message) {
                error[0] = message != null ? message : "Geocoder failed";
                done.countDown();
            }
        });
        try {
            if (!done.await(30, TimeUnit.SECONDS)) {
                throw new IOException("Geocoder timed out");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Geocoder interrupted");
        }
        if (error[0] != null) {
            throw new IOException(error[0]);
        }
        return found;
    }
}

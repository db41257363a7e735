package com.quavedex.igxbridge.volunteer;

import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Adapter for the place search field (AutoCompleteTextView) of the map screens. While the user
 * types, its filter asks the Places Geo Data API, through the given GoogleApiClient, for place
 * suggestions near the given bounds, and shows them one per row. Each row is a PlaceAutocomplete
 * whose placeId the screens hand to Places.GeoDataApi.getPlaceById when a row is picked.
 */
public class PlaceArrayAdapter extends ArrayAdapter<PlaceArrayAdapter.PlaceAutocomplete>
        implements Filterable {

    private static final String TAG = "PlaceArrayAdapter";
    /** Longest wait for the suggestions of one query **/
    private static final long PREDICTION_TIMEOUT_SECONDS = 60;

    private final GoogleApiClient mGoogleApiClient;
    private final LatLngBounds mBounds;
    private final AutocompleteFilter mPlaceFilter;
    /** Rows shown now; only replaced on the UI thread in publishResults **/
    private List<PlaceAutocomplete> mResultList = new ArrayList<PlaceAutocomplete>();

    /**
     * @param context  the screen showing the search field
     * @param resource row layout with a TextView as its root, e.g. simple_list_item_1
     * @param googleApiClient client with Places.GEO_DATA_API added; it must be connected for any
     *                 suggestion to come
     * @param bounds   area the suggestions are biased to (may be null)
     * @param filter   place type filter (may be null: all places)
     */
    public PlaceArrayAdapter(Context context, int resource, GoogleApiClient googleApiClient,
                             LatLngBounds bounds, AutocompleteFilter filter) {
        super(context, resource);
        mGoogleApiClient = googleApiClient;
        mBounds = bounds;
        mPlaceFilter = filter;
    }

    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public PlaceAutocomplete getItem(int position) {
        return mResultList.get(position);
    }

    /**
     * Asks the Places API for suggestions for the typed text. Blocks the calling thread until they
     * come, so it runs on the filter's worker thread. Returns null when the client is not
     * connected or the query fails.
     */
    public ArrayList<PlaceAutocomplete> getPredictions(CharSequence constraint) {
        if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
            Log.e(TAG, "Google API client is not connected for autocomplete query.");
            return null;
        }
        Log.d(TAG, "Executing autocomplete query for: " + constraint);
        PendingResult<AutocompletePredictionBuffer> results = Places.GeoDataApi
                .getAutocompletePredictions(mGoogleApiClient, constraint.toString(), mBounds,
                        mPlaceFilter);
        AutocompletePredictionBuffer autocompletePredictions = results
                .await(PREDICTION_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (autocompletePredictions == null) {
            Log.e(TAG, "No answer to autocomplete query within " + PREDICTION_TIMEOUT_SECONDS + " s");
            return null;
        }
        final Status status = autocompletePredictions.getStatus();
        if (!status.isSuccess()) {
            Log.e(TAG, "Error getting place predictions: " + status.toString());
            autocompletePredictions.release();
            return null;
        }
        Log.d(TAG, "Query completed. Received " + autocompletePredictions.getCount()
                + " predictions.");
        ArrayList<PlaceAutocomplete> resultList =
                new ArrayList<PlaceAutocomplete>(autocompletePredictions.getCount());
        for (AutocompletePrediction prediction : autocompletePredictions) {
            resultList.add(new PlaceAutocomplete(prediction.getPlaceId(),
                    prediction.getDescription()));
        }
        // Buffer release
        autocompletePredictions.release();
        return resultList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                if (constraint != null) {
                    // Query the autocomplete API for the entered constraint
                    ArrayList<PlaceAutocomplete> resultList = getPredictions(constraint);
                    if (resultList != null) {
                        // Results
                        results.values = resultList;
                        results.count = resultList.size();
                    }
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    // The API returned at least one result, update the data.
                    mResultList = (List<PlaceAutocomplete>) results.values;
                    notifyDataSetChanged();
                } else {
                    // The API did not return any results, invalidate the data set.
                    mResultList = new ArrayList<PlaceAutocomplete>();
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The text put in the search field when a row is picked
                return resultValue instanceof PlaceAutocomplete
                        ? ((PlaceAutocomplete) resultValue).description
                        : super.convertResultToString(resultValue);
            }
        };
    }

    /** One suggestion row: the place id to look up and the text shown. */
    public static class PlaceAutocomplete {

        public CharSequence placeId;
        public CharSequence description;

        public PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }

        @Override
        public String toString() {
            return description.toString();
        }
    }
}

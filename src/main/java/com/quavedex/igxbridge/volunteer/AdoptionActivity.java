/*
 * Shows a Google map on which the user picks an area and adopts grids inside it. onCreate checks
 * Play services, sets up the map and connects a GoogleApiClient, and each successful connection
 * runs setUpMap, which moves the camera to the device location and arms the centre marker. Tapping
 * that marker builds a Criteria from the camera centre, the km radius in the seek bar label, and
 * the role, grid types and response count stored in preferences, then hands it to
 * AdoptionSetUpData. Grids passed to plottedGridListDetail are kept as JSON in a separate
 * preferences file; getPlottedGrid reads them back so a map tap inside one offers adoption, and
 * clearPlottedGridList wipes them before each new search and on leaving. The action bar can swap
 * to a place-search field whose chosen suggestion moves the camera.
 */
package com.quavedex.igxbridge.volunteer;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quavedex.bridge.platform.unadopted.dto.CustomGridDTO;
import com.quavedex.bridge.platform.unadopted.dto.UnadoptedGridsDTO;
import com.quavedex.igxbridge.entity.Criteria;
import com.quavedex.igxbridge.entity.Grid;
import com.quavedex.igxbridge.entity.RegionCoordinate;
import com.quavedex.igxbridge.logic.RouteSequence;
import com.quavedex.igxbridge.utility.AdoptionSetUpData;
import com.quavedex.igxbridge.utility.AppConstants;
import com.quavedex.igxbridge.utility.ContextClass;
import com.quavedex.igxbridge.utility.GData;
import com.quavedex.igxbridge.utility.GPSTracker;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The activity is its own Play services connection and failure listener, so connecting
 * googleApiClient leads back into onConnected or onConnectionFailed below.
 */
public class AdoptionActivity extends ActionBarActivity implements
        OnConnectionFailedListener, ConnectionCallbacks,
        LocationListener {

	/** Variables declaration **/
	private static final LatLngBounds BOUNDS = new LatLngBounds(new LatLng(0,
			0), new LatLng(0, 0));
	/**
	 * Fetched from the map fragment by setUpMapIfNeeded on create and on every resume; all
	 * polygons, markers and camera moves go through it.
	 */
	private GoogleMap mMap;
	/**
	 * Fixed overlay marker; once setUpMap has run, clicking it searches for grids around the
	 * current camera centre.
	 */
	private RelativeLayout markerLayout;
	/**
	 * Stays null when Play services are unavailable, which makes onResume and onPause skip
	 * connecting and disconnecting.
	 */
	private GoogleApiClient googleApiClient;

	private LocationRequest mLocationRequest;

	/** Flag that indicates if a request is underway **/
	boolean mUpdatesRequested = false;
	// Current camera target position
	private LatLng center;

	/**
	 * Rebuilt each time the search field opens and read again when a suggestion is clicked.
	 */
	PlaceArrayAdapter placeArrayAdapter;
	/**
	 * Filled in onCreateOptionsMenu; search mode hides both and its back button shows them again.
	 */
	MenuItem aboutMenu, searchMenu;
	Menu menu;
	/**
	 * Set from the place chosen in the search suggestions.
	 */
	LatLng searchedLatLng;
	ActionBar actionBar;
	Account account = null;
	private AutoCompleteTextView autoCompleteTextView;
	private ImageButton imageButtonBack, imageButtonClose;
	/**
	 * Only its isCoordinateInsidePolygon test is used here, to find which saved grid a map tap
	 * falls in.
	 */
	UnAdoptionActivity unAdoptionActivity;
	/**
	 * Both refreshed from preferences on every marker click before the Criteria is built.
	 */
	String userRole, gridType;
	TextView tapTextView,rangeTextView;
	/**
	 * Search radius in km, parsed from the range label on each marker click.
	 */
	Double range;
	SeekBar rangeSeekBar;
	List<String> gridTypeList;
	/**
	 * Read from preferences on each marker click and copied into the Criteria.
	 */
	int gridResponseCount;
	private final Logger LOG = LoggerFactory
			.getLogger(AdoptionActivity.class);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the map fragment and the views are looked up further down.
		setContentView(R.layout.activity_adoption);
		// Setting the platform's private permanent-menu-key flag to false makes the action bar
		// show its overflow menu; any reflection failure is only logged and the rest of onCreate
		// still runs.
		try{
	    ViewConfiguration config = ViewConfiguration.get(this);
	    Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
	    if(menuKeyField != null) {
	        menuKeyField.setAccessible(true);
	        menuKeyField.setBoolean(config, false);
	    }
	}catch(Exception e){
	    Log.e("Error","Error while forcing overflow menu to display in display having menu button...");
	}
		try {

			/** Checks the version of the Google Play services APK on device **/
			int status = GooglePlayServicesUtil
					.isGooglePlayServicesAvailable(getBaseContext());
			// When Play services are missing or outdated, only the error dialog is shown and
			// nothing else is initialised, so googleApiClient stays null.
			if (status != ConnectionResult.SUCCESS) {
				/** Google Play services is not available, show the error dialog */
				final int requestCode = 10;
				// Request code 10 is what the dialog reports back when it finishes.
				Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status,
						this, requestCode);
				dialog.show();
			} else {

				LOG.info("Phone support the Google Play Services ****************");
				/** Show our map **/
				setUpMapIfNeeded();

				/** Create a new Google Api Client class **/
				googleApiClient = new GoogleApiClient.Builder(this)
				.addApi(Places.GEO_DATA_API)
						.addApi(LocationServices.API)
						.addOnConnectionFailedListener(this)
						.addConnectionCallbacks(this).build();
				// Connecting is asynchronous; the map is centred and the marker armed only later,
				// in onConnected.
				googleApiClient.connect();

				/** To get Account object **/
				bundle = getIntent().getExtras();
				// The account extra is later handed to every AdoptionSetUpData and back to
				// HomeActivity; if the intent carries no extras this line throws and the catch
				// below ends initialisation.
				account = (Account) bundle.get("account");

				/** Customizing the Action bar for our Activity **/
				showCustomActionBar();
				/** Set up the location request **/
				initialiseLocationFeature();
				/** Create a UnAdoption Object **/
				unAdoptionActivity = new UnAdoptionActivity();

				// These views must be found before setUpMap runs, since its marker click reads
				// markerLayout and rangeTextView.
				markerLayout = (RelativeLayout) findViewById(R.id.locationMarker1);
				tapTextView = (TextView) findViewById(R.id.locationMarkertext);
				rangeSeekBar=(SeekBar) findViewById(R.id.seekBarRange);
				rangeTextView=(TextView) findViewById(R.id.textViewRange);

				// Needs mMap, so it has to run after setUpMapIfNeeded.
				detectMapClick();
				// Starting label; the marker click parses its number, giving a radius of 1.0 until
				// the bar moves.
				rangeTextView.setText("1 Km");
				rangeSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						Log.i("Stopped", "*********Stopped at 5");
					}
					
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
						Log.i("Started", "*********Started from 1");
					}
					
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						// The label text is the only place the chosen range is kept, so it must
						// keep the "<n> Km" form.
						rangeTextView.setText(progress+" Km");
					}
				});

			}
		} catch (Exception e) {
			// Catches only Exception, so the AssertionError thrown by showCustomActionBar is not
			// handled here.
			e.printStackTrace();
			LOG.error("Error OnCreate Initialisation of Google map.....");
		}

	}

	/**
	 * Builds the low-power location request from the GData intervals and resets mUpdatesRequested;
	 * it runs on create and again on every restart.
	 */
	private void initialiseLocationFeature() {
		Log.i("-->Ini", " --> initializeMapVariables");

		/** Create the LocationRequest object **/
		mLocationRequest = LocationRequest.create();

		/** Update interval of ten seconds **/
		mLocationRequest.setInterval(GData.UPDATE_INTERVAL_IN_MILLISECONDS);

		/** Use low power accuracy **/
		mLocationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);

		/** Set the fastest interval to five seconds **/
		mLocationRequest.setFastestInterval(GData.FAST_INTERVAL_CEILING_IN_MILLISECONDS);
		/** Initial value of flag **/
		mUpdatesRequested = false;

	}

	/**
	 * Extras of the starting intent, filled in onCreate.
	 */
	Bundle bundle;

	/**
	 * Creating the Menu Options for this particular activity
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.menu = menu;
		LOG.info("menu={}", menu);
        getMenuInflater().inflate(R.menu.adoption_menu, menu);
		// Both items are kept so search mode can hide them and its back button can bring them
		// back.
		aboutMenu = menu.findItem(R.id.action_about);
		searchMenu = menu.findItem(R.id.search);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the search and about items are handled here; every other item falls through to the
		// superclass, whose result is returned.
		boolean didSucceed = true;
		switch (item.getItemId()) {
        case R.id.search:
            ShowGoogleAutoSearch();
            break;
        case R.id.action_about:
            HomeActivity.getAppDetails(this);//called static method of Home Activity//
			break;
		default:
			didSucceed = super.onOptionsItemSelected(item);
			break;
		}
		return didSucceed;
	}

	/**
	 * Shows the place auto complete search in the action bar
	 */
	private void ShowGoogleAutoSearch() {
		LOG.info("Search button clicked");

		// The menu items are hidden while the search field fills the action bar.
		aboutMenu.setVisible(false);
		searchMenu.setVisible(false);

		actionBar.setBackgroundDrawable(new ColorDrawable(Color.BLUE));

		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflator.inflate(R.layout.actionbar_search, null);

		// Replaces the current icon-only custom view with the search layout.
		actionBar.setCustomView(v);

		autoCompleteTextView = (AutoCompleteTextView) v
				.findViewById(R.id.autoCompleteTextView_search);
		autoCompleteTextView.setFocusable(true);
		autoCompleteTextView.requestFocus();
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		// Shows the keyboard at once so the user can type into the focused field without tapping
		// it.
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
		autoCompleteTextView.setVisibility(View.VISIBLE);

		// A new adapter is built on each opening, tied to the shared API client and BOUNDS.
		placeArrayAdapter = new PlaceArrayAdapter(this,
				android.R.layout.simple_list_item_1, googleApiClient, BOUNDS,
				null);
		autoCompleteTextView.setAdapter(placeArrayAdapter);
		// Set up the 'clicked' listener
		autoCompleteTextView.setOnItemClickListener(mAutocompleteClickListener);

		imageButtonBack = (ImageButton) v
				.findViewById(R.id.imageButton_search);

		// Back leaves search mode: it hides the keyboard, restores the menu items and puts back
		// the same icon-only view that showCustomActionBar uses.
		imageButtonBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Hide the keyboard
				View view = getCurrentFocus();
				if (view != null) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}

				aboutMenu.setVisible(true);
				searchMenu.setVisible(true);
				// Custom views are switched off while the search widgets are hidden and back on
				// once the icon-only view is in place.
				actionBar.setDisplayShowCustomEnabled(false);
				// ActionBar menu changes
				autoCompleteTextView.setVisibility(View.GONE);
				imageButtonBack.setVisibility(View.GONE);
				imageButtonClose.setVisibility(View.GONE);
				actionBar.setDisplayShowTitleEnabled(false);
				actionBar.setBackgroundDrawable(new ColorDrawable(Color.BLUE));
				LayoutInflater inflator = (LayoutInflater) AdoptionActivity.this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View customView = inflator.inflate(
						R.layout.custom_actionbar_icon_only, null);
				actionBar.setCustomView(customView);
				actionBar.setDisplayShowCustomEnabled(true);

			}
		});

		imageButtonClose = (ImageButton) v
				.findViewById(R.id.imageButton_close);
		// The clear button starts invisible and appears only once the field holds text.
		imageButtonClose.setVisibility(View.INVISIBLE);
		imageButtonClose.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				autoCompleteTextView.setText("");
				imageButtonClose.setVisibility(View.INVISIBLE);
			}
		});
		// Returning false leaves the editor action to its default handling after showing the clear
		// button.
		autoCompleteTextView.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {

				imageButtonClose.setVisibility(View.VISIBLE);
				return false;
			}
		});
		autoCompleteTextView.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Keeps the clear button in step with the field: after deleting the last character
				// (length 0) it hides, after typing "a" (length 1) it shows.
				if (autoCompleteTextView.getText().length() == 0) {
					imageButtonClose.setVisibility(View.INVISIBLE);
				} else {
					imageButtonClose.setVisibility(View.VISIBLE);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Hiding the home icon and blanking the title leaves the search view as the only content
		// of the bar.
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setTitle("");
	}

	// ActionBar activity
	@SuppressLint("InflateParams")
	public void showCustomActionBar() {
		LOG.info("--> showCustomActionBar and invalidateOptionMenu Called..........");
		// Asks the system to rebuild the options menu, which calls onCreateOptionsMenu again and
		// refreshes aboutMenu and searchMenu.
		invalidateOptionsMenu();
		actionBar = getSupportActionBar();
		// Without a support action bar the activity cannot continue; this Error is not caught by
		// onCreate's catch of Exception.
		if (actionBar == null) {
			throw new AssertionError();
		}
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.BLUE));

		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Same icon-only layout the search back button puts back when search mode ends.
		View v = inflator.inflate(R.layout.custom_actionbar_icon_only, null);

		actionBar.setCustomView(v);
		actionBar.setDisplayShowCustomEnabled(true);

	}

	/**
	 * Called on App onResume
	 */

	@Override
	protected void onResume() {
		super.onResume();
		// Re-fetches the map and reconnects after onPause disconnected; the new connection runs
		// setUpMap again via onConnected.
		if (googleApiClient != null) {
			setUpMapIfNeeded();
			googleApiClient.connect();
		}
	}

	/**
	 * Listener that handles selections from suggestions from the
	 * AutoCompleteTextView that displays Place suggestions. Gets the place id
	 * of the selected item and issues a request to the Places Geo Data API to
	 * retrieve more details about the place.
	 * 
	 * @see com.google.android.gms.location.places.GeoDataApi#getPlaceById(com.google.android.gms.common.api.GoogleApiClient,
	 *      String...)
	 */
	private AdapterView.OnItemClickListener mAutocompleteClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view,
				int position, long id) {

			// Any failure while reading the clicked item is only logged, so the map simply does
			// not move.
			try {
				final PlaceArrayAdapter.PlaceAutocomplete item = placeArrayAdapter
						.getItem(position);
				final String placeId = String.valueOf(item.placeId);

				PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
						.getPlaceById(googleApiClient, placeId);

				// The lookup is asynchronous; its place arrives in mUpdatePlaceDetailsCallback.
				placeResult.setResultCallback(mUpdatePlaceDetailsCallback);

			} catch (Exception e) {
				LOG.error("Exception Occur while get Response item count");
			}

		}

	};
	/**
	 * Callback for results from a Places Geo Data API query that moves the
	 * camera to the first place result.
	 * */
	private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback = new ResultCallback<PlaceBuffer>() {
		@Override
		public void onResult(PlaceBuffer places) {
			try {
				// A failed lookup still has to release its buffer before returning.
				if (!places.getStatus().isSuccess()) {
					places.release();
					return;
				}
				// Selecting the first object buffer.
				final Place place = places.get(0);
				searchedLatLng = place.getLatLng();
				LatLng latLng = place.getLatLng();
				// Zoom 16 with a steep tilt gives a close, angled view of the chosen place.
				CameraPosition cameraPosition = new CameraPosition.Builder()
						.target(latLng).zoom(16).tilt(90).build();
				mMap.animateCamera(CameraUpdateFactory
						.newCameraPosition(cameraPosition));

				// Hide the keyboard
				View view = getCurrentFocus();
				if (view != null) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
				places.release();
			} catch (Exception e) {
				e.printStackTrace();
				LOG.error("Exception occur while getting auto search results");

			}
		}
	};
	/** Check on the soft back button **/
	@Override
	public void onBackPressed() {
		// Back never calls the superclass; the activity is left only through the dialog's OK
		// button.
		AlertDialog.Builder alert = new AlertDialog.Builder(AdoptionActivity.this);
		alert.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				/**
				 * Before Back press we have to make clear the plotted grid
				 * SharePreference saved
				 */
				dialog.dismiss();
				// Saved plotted grids are wiped so they do not carry over into the next adoption
				// session.
				clearPlottedGridList();
				Intent intent = new Intent(AdoptionActivity.this,
						HomeActivity.class);
				// HomeActivity is restarted with the same account this activity received.
				intent.putExtra("account", account);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

				// finish removes this activity so back from HomeActivity does not return here.
				finish();
			}
		});
		alert.setTitle("Alert");
		alert.setMessage("Are you sure you want to go back without adopting an area ?");
		alert.create();
		alert.show();
	}

	/** Sets up the Google Play Service map **/
	private void setUpMapIfNeeded() {
		// Called on create and on every resume, so the map reference and its UI settings are
		// fetched and applied again each time.
		mMap = ((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map)).getMap();
		mMap.setMyLocationEnabled(true);
		mMap.setBuildingsEnabled(true);
		mMap.getUiSettings().setZoomControlsEnabled(true);
	}

	/**
	 * Moves the map to the current location and sets up the marker click
	 **/
	private void setUpMap() {

		try {

			LatLng latLong;
			// The fused provider's last known fix is used when it has one; otherwise the code
			// falls back to GPSTracker.
			if (LocationServices.FusedLocationApi
					.getLastLocation(googleApiClient) != null) {
				latLong = new LatLng(LocationServices.FusedLocationApi
						.getLastLocation(googleApiClient).getLatitude(),
						LocationServices.FusedLocationApi
								.getLastLocation(googleApiClient)
								.getLongitude());
				Log.e("Lat Long-->", latLong.toString());
			} else {
				// If GPSTracker cannot get a location, the user is shown the settings alert, and
				// getLatLongTest below then returns null.
				GPSTracker mGPS = new GPSTracker(AdoptionActivity.this);
				if (!mGPS.canGetLocation()) {
					mGPS.showSettingsAlert();
				}

				Log.e("FusedLocationService-->", " is  giving null");

				/** Check whether it gives some value or not **/
				latLong = getLatLongTest();
				if (latLong != null) {
					Log.e("After turning gps On-->", "Lat Long==== "
							+ latLong.toString());
				}
			}

			// With no fix from either source, the camera is left where it is.
			if (latLong != null) {
				CameraPosition cameraPosition = new CameraPosition.Builder()
						.target(latLong).zoom(18).tilt(70).build();
				mMap.setMyLocationEnabled(true);
				mMap.animateCamera(CameraUpdateFactory
						.newCameraPosition(cameraPosition));
			}

			// Runs on every connection, so resuming removes any polygons and markers drawn before
			// the pause.
			mMap.clear();
			// center tracks the camera target and is the point the marker click searches around.
			mMap.setOnCameraChangeListener(new OnCameraChangeListener() {

				@Override
				public void onCameraChange(CameraPosition arg0) {
					center = mMap.getCameraPosition().target;

				}
			});
			
			// The listener is attached again on each connection and replaces the one from the
			// previous call.
			markerLayout.setOnClickListener(new View.OnClickListener() {
				AdoptionSetUpData adoptionSetUpData;
				@Override
				public void onClick(View v) {
					Log.d("MakerLayout", "************************Clicked....");
					
					try {
						Log.i("click", "marker Clicked");
						// center is set only by a camera change; if none has happened yet it is
						// null, and the catch below turns the exception into a toast.
						LatLng latLng=new LatLng(center.latitude, center.longitude);
						// The radius is the number before " Km" in the label, so "3 Km" gives 3.0.
						range=Double.parseDouble(rangeTextView.getText().toString().trim().split(" Km")[0]);
						// Response count, grid type list and role all come from the grid-data
						// preferences file and feed the Criteria below.
						gridResponseCount = getGridResponseCount();
						Log.i("gridResponseCount", "Value = "
								+ gridResponseCount);
						gridTypeList = getGridTypeList();
						Log.i("gridTypeList", " Value = "
								+ gridTypeList.toString());
						userRole = getUserRole();
						Log.i("UserRole ", "Value = " + userRole);
						// The role picks which entry of the grid type list becomes the search's
						// grid type.
						gridType = findGridType(userRole, gridTypeList);
						Log.i("GridType ", "Value = " + gridType);
						/***
						 * ******* Adding Functionality when user forget to
						 * unadopted the grid or kept it in active
						 ******************
						 **/
						clearPlottedGridList();
						
						// Saved grids were cleared just above, so map taps match only grids
						// plotted from this new search.
						Criteria criteria=new Criteria();
						criteria.setGridType(gridType);
						criteria.setResponseCount(gridResponseCount);
						criteria.setNullRegionalCoordinatte(false);
						criteria.setIsActive(true);
						criteria.setLatitude(latLng.latitude);
						criteria.setLongitude(latLng.longitude);
						criteria.setRadius(range);
						
						// Old polygons and markers are removed before the new request can draw its
						// results.
						mMap.clear();
						adoptionSetUpData = new AdoptionSetUpData(account,
								AdoptionActivity.this);
						// The request goes out with the map so results can be drawn onto it.
						adoptionSetUpData.getGridResponseCount(criteria, mMap);
					} catch (Exception e) {
						// Any failure in this click, including a missing or unparsable label
						// number, becomes a short toast.
						Toast.makeText(getApplication(), "Map Not Responding !!!",Toast.LENGTH_SHORT).show();
						e.printStackTrace();
					}
				}

			});
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Clear plotted list till now on Map
	 **/
	public void clearPlottedGridList() {
		// Empties the plotted-grid preferences file; called before each new grid search and when
		// leaving via back.
		LOG.info("Clear all grid plotted on map when user click on marker!!!");
		SharedPreferences sharedPreferences = getSharedPreferences(
				getString(R.string.shared_pref_plot_grid), MODE_PRIVATE);
		// clear removes every key in the file, and commit writes synchronously, so a following
		// getPlottedGrid already sees the empty file.
		Editor editor = sharedPreferences.edit();
		/** clearing the file and commit **/
		editor.clear().commit();

	}

	/**
	 * Finding the right gridType after getting Role and grid type list
	 **/
	public String findGridType(String userRole, List<String> gridTypeList) {
		Log.i("findGridType", "-->findGridType ****");
		// Maps role to list position: admin takes index 0, supervisor 1, volunteer 2; for
		// ["a","b","c"] a volunteer gets "c".
		String gridType = "";
		// An empty list, or a role matching none of the three constants, returns "".
		if (gridTypeList.size() > 0) {
			if (userRole.equalsIgnoreCase(AppConstants.ADMIN))
				gridType = gridTypeList.get(0);
			if (userRole.equalsIgnoreCase(AppConstants.SUPERVISOR))
				gridType = gridTypeList.get(1);
			if (userRole.equalsIgnoreCase(AppConstants.VOLUNTEER))
				gridType = gridTypeList.get(2);
		}
		LOG.info("<-- findGridType    gridType = {}", gridType);
		return gridType;
	}

	@Override
	public void onConnected(Bundle bundle) {
		// Runs after every successful connect, including the reconnect in each onResume, so
		// setUpMap repeats each time.
		Log.e("isConnected", "**************** yes ******************setupCalled..");
		setUpMap();

	}

	@Override
	public void onConnectionSuspended(int i) {
		Toast.makeText(this, "Connection Suspended", Toast.LENGTH_LONG).show();
		Log.e("Suspended", "--> onConnectionSuspended   Error!!!");
		// A suspended connection is reconnected straight away.
		googleApiClient.connect();
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		/** Connection Failed **/
		Toast.makeText(this, "Connection Fail", Toast.LENGTH_LONG).show();
		// A failed connection only shows a toast; no retry or resolution is attempted here.
		Log.e("Suspended", "--> onConnectionFailed   Error!!!");
	}


	/**
	 * Required by LocationListener; location updates get no handling in this class.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	private LatLng getLatLongTest() {
		// Returns null unless GPSTracker both reports it can get a location and returns a non-null
		// Location.
		LatLng latLong = null;
		GPSTracker mGPS = new GPSTracker(AdoptionActivity.this);
		if (mGPS.canGetLocation()) {
			Location myLocation;
			GPSTracker currentPos = new GPSTracker(this);
			myLocation = currentPos.getLocation();
			if (myLocation != null) {
				latLong = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
				Log.e("Lat Long-->", latLong.toString());
			}
		}
		return latLong;
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.i("TAG-->", "In Pause");
		// The client is disconnected on every pause and connected again in onResume.
		if (googleApiClient != null) {
			googleApiClient.disconnect();
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
		Log.e("TAG-->", "------------In Restart Overridden method-------");

		// Blocks the calling thread for 2000 ms before the location request is rebuilt.
		final long sleepTimeToInitializeGPSProperly = 2000;
		try {
			Thread.sleep(sleepTimeToInitializeGPSProperly);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		// Restarting rebuilds the location request, which also resets mUpdatesRequested to false.
		initialiseLocationFeature();
	}

	public String getUserRole() {
		Log.d("getUserRole",
				" --> getUserRole **************************************************");
		String userRole;

		// get the context
		Context context = ContextClass.getAppContext();

		// reading the data from share preference
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				context.getString(R.string.shared_pref_grid_data),
				Context.MODE_PRIVATE);

		// Falls back to AppConstants.NONE when no role has been stored.
		userRole = sharedPreferences.getString(
				context.getString(R.string.shared_pref_user_role),
				AppConstants.NONE);

		// returning the role
		Log.d("<--getUserRole", "value = " + userRole);
		return userRole;
	}

	public List<String> getGridTypeList() {
		Log.d("--> getGridTypeList",
				" --> getGridType********************************");
		List<String> gridTypeList = new ArrayList<String>();

		// get the context
		Context context = ContextClass.getAppContext();

		// reading the data from share preference
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				context.getString(R.string.shared_pref_grid_data),
				Context.MODE_PRIVATE);

		// Defaults to "none" when no grid type list has been stored.
		String grid = sharedPreferences.getString(
				context.getString(R.string.grid_type), "none");
		Log.d("gridTypeList", "*********  fetched value....." + grid);

		Gson gson = new Gson();
		Type collectionType = new TypeToken<List<String>>() {
		}.getType();
		// The stored value is a JSON array of strings, parsed into a list.
		gridTypeList = gson.fromJson(grid, collectionType);
		// returning the grid type list
		Log.d("<-- getGridTypeList", "value = " + gridTypeList);
		return gridTypeList;
	}

	public int getGridResponseCount() {
		Log.d("getGridResponseCount",
				" --> getGridResponseCount ************************");
		int gridResponseCount;

		// get the context
		Context context = ContextClass.getAppContext();

		// reading the data from share preference
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				context.getString(R.string.shared_pref_grid_data),
				Context.MODE_PRIVATE);

		// Defaults to 0 when no count has been stored.
		gridResponseCount = sharedPreferences
				.getInt(context
						.getString(R.string.shared_pref_grid_response_count), 0);
		// returning the response count
		Log.d("<--getGridResponseCount",
				"value = " + String.valueOf(gridResponseCount));
		return gridResponseCount;
	}

	/** Plots every grid of the list as a polygon on the map **/
	public void plotGrid(List<Grid> gridList, GoogleMap mMap) {

		// For each grid, its coordinates are ordered and drawn as one polygon coloured by the
		// caller's grid type.
		for (int i = 0; i <gridList.size(); i++) {
			for (Grid grid : gridList) {
				List<LatLng> mapLatLng = new ArrayList<LatLng>();
				// Sorting happens in place, so the grid's own coordinate list is reordered by
				// RouteSequence before the vertices are taken from it.
				Collections.sort(grid.getRegionCoordinate(),new RouteSequence());
				for (RegionCoordinate regionCoordinate : grid
						.getRegionCoordinate()) {
					mapLatLng.add(new LatLng(regionCoordinate
							.getGpsCoordinate().getLatitude(), regionCoordinate
							.getGpsCoordinate().getLongitude()));
				}
				// plot on Map
				plotPolygon(mapLatLng, findGridType(getUserRole(),
						getGridTypeList()), mMap);
			}
		}
	}

	private void plotPolygon(List<LatLng> mapLatLng, String type,
			GoogleMap mMap) {
		LOG.info("--> plotPolygon mapLatLng ={} ,gridTpe ={}  ,mMap ={}",mapLatLng, type, mMap);
		// A grid with no coordinates yields an empty list and is skipped.
		if (mapLatLng.size() > 0) {
			int color = getColorCode(type);
			PolygonOptions polygonOptions = new PolygonOptions();
			// The outline colour follows the grid type; the fill colour carries an alpha byte of
			// 0x50, so it is translucent.
			polygonOptions.addAll(mapLatLng).strokeColor(color).strokeWidth(5)
					.geodesic(true).fillColor(0x50FE2E2E);
			mMap.addPolygon(polygonOptions);
			// The zoom level is reset to 12 after each polygon is added.
			mMap.moveCamera(CameraUpdateFactory.zoomTo(12));
			LOG.info("<-- plotPolygon plotting done ");
		}
	}
	public void detectMapClick() {
		// A tap offers adoption only when it falls inside one of the grids saved by
		// plottedGridListDetail.
		mMap.setOnMapClickListener(new OnMapClickListener() {
			@Override
			public void onMapClick(final LatLng latLng) {
				LOG.info("-->  detectMapClick inside..");
				// Saved grids are read fresh from preferences on each tap, so grids cleared or
				// added since are taken into account.
				final List<Grid> gridList = getPlottedGrid();

				if (gridList == null || gridList.size() == 0) {
					LOG.info("--->Click on Map but no grid found..so no response");
					return;
				}

				// Each grid's vertices are ordered the same way as when plotted, so the inside
				// test checks the shape that was drawn.
				for (final Grid grid : gridList) {
					List<LatLng> plotLatLngList = new ArrayList<LatLng>();
					/** sorting the coordinate **/
					Collections.sort(grid.getRegionCoordinate(),
							new RouteSequence());
					for (RegionCoordinate regionCoordinateList : grid
							.getRegionCoordinate()) {
						plotLatLngList.add(new LatLng(regionCoordinateList
								.getGpsCoordinate().getLatitude(),
								regionCoordinateList.getGpsCoordinate()
										.getLongitude()));
					}
					if (unAdoptionActivity.isCoordinateInsidePolygon(latLng,
							plotLatLngList)) {

						AlertDialog.Builder alert = new AlertDialog.Builder(
								AdoptionActivity.this);
						String title = grid.getName();
						alert.setNegativeButton("CANCEL",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alert.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {

										dialog.dismiss();
										/** Calling the services from here to adopt the grid **/
										LOG.info("Adoption Process starting.............");
										// OK starts adoption of the tapped grid, passing the same
										// map so results can be drawn on it.
										AdoptionSetUpData adoptionSetUpData = new AdoptionSetUpData(
												account, AdoptionActivity.this);
										LOG.info("CustomGridDTO ={} ",
												grid.toString());
										adoptionSetUpData.adoptSelectedGrid(
												grid, mMap);
									}
								});
						alert.setTitle(title);
						alert.setMessage(getString(R.string.alert_message_adoption));
						alert.create();
						alert.show();
						// Stops at the first grid containing the tap, so one tap shows at most one
						// dialog.
						break;

					}

				}
			}
		});
	}
	
	private List<Grid> getPlottedGrid() {
		// Returns an empty list when nothing has been saved.
		List<Grid> gridList = new ArrayList<Grid>();
		SharedPreferences sharedPreferences = getSharedPreferences(
				getString(R.string.shared_pref_plot_grid), MODE_PRIVATE);
		 String grid = sharedPreferences.getString(
				 getString(R.string.shared_pref_Grid), AppConstants.NONE);
		 // AppConstants.NONE is the default returned when the key is absent, meaning no grid has
		 // been saved.
		 if (grid.equalsIgnoreCase(AppConstants.NONE)) {
				LOG.info("means no such key exits. first time it checks whether key exits or not, if not then fall inside it.");
		 }else if (!sharedPreferences.contains(getString(R.string.shared_pref_Grid))) {
				LOG.info("when no grid exits for the given key...");
		} else {
			LOG.info("Already grid exits...");
			try {

				Gson gson = new Gson();
				Type collectionType = new TypeToken<List<Grid>>() {
				}.getType();
				// Several saved grids are stored as a JSON array and parse here directly.
				gridList = gson.fromJson(grid,
						collectionType);

			} catch (Exception e) {
				// A single saved grid is stored as a plain JSON object, so the list parse throws
				// and it is parsed alone: "{...}" becomes a one-element list.
				LOG.error("Exception Occur, only one grid found");
				//calling single grid parser if exception occurred///
				Gson gson = new Gson();
				Type collectionType = new TypeToken<Grid>() {
				}.getType();
				Grid grids=gson.fromJson(grid, collectionType);
				gridList.add(grids);
			}
		}
		return gridList;
	}
	private int getColorCode(String gridType) {
		// Project is black, prabhag blue and pocket red; any other type, including "", stays
		// black.
		int color = 0xFF000000;
		if (gridType.trim().equalsIgnoreCase(AppConstants.PROJECT)) {
			color = 0xFF000000;
		} else if (gridType.trim().equalsIgnoreCase(AppConstants.PRABHAG)) {
			color = 0xFF0000FF;
		} else if (gridType.trim().equalsIgnoreCase(AppConstants.POCKET)) {
			color = 0xFFFF0000;
		}
		return color;
	}


	/** Shows the grid using Marker when user do not adopt anything **/
	public void plotGridUsingMarker(UnadoptedGridsDTO unAdoptedGridsDTOs,
			final GoogleMap mMap) {
		LOG.info("--> ShowGridUsingMarker  unAdoptedGridsDTOs = {}",
				unAdoptedGridsDTOs);
		// One marker is placed per unadopted grid at its cgLat and cgLong, titled with its grid id
		// so a click can recover the id.
		for (CustomGridDTO customGridDTO : unAdoptedGridsDTOs.getCustomGrid()) {
			mMap.addMarker(new MarkerOptions().position(
					new LatLng(customGridDTO.getCgLat(), customGridDTO
							.getCgLong())).icon(
					BitmapDescriptorFactory.fromResource(R.mipmap.grid))
					.title(String.valueOf(customGridDTO.getGridId())));
			mMap.moveCamera(CameraUpdateFactory.zoomTo(12));
			// The same listener is set on each pass; the last one set stays in effect and handles
			// every marker.
			mMap.setOnMarkerClickListener(new OnMarkerClickListener() {

				@Override
				public boolean onMarkerClick(Marker marker) {

					// Turns the title back into the id, so a marker titled "42" requests grid 42;
					// the marker is then hidden.
					int gridId = Integer.parseInt(marker.getTitle().trim());
					marker.setVisible(false);
					Log.d("Grid", "*************Grid Id = " + gridId);
					// call get grid service
					AdoptionSetUpData adoptionSetUpData = new AdoptionSetUpData(
							account, AdoptionActivity.this);
					adoptionSetUpData.getGrid(gridId, mMap);
					// Returning true consumes the click, so the map does not run its default
					// marker behaviour.
					return true;
				}
			});
		}
	}

	/**
	 * Appends one grid to the saved plotted-grid list: the first grid is stored as a single JSON
	 * object, later ones turn the value into a JSON array.
	 */
	public void plottedGridListDetail(Grid plottedGrid) {
		LOG.info("-->  plottedGridListDetail  ={}", plottedGrid.toString());
		SharedPreferences sharedPreferences = getSharedPreferences(
				getString(R.string.shared_pref_plot_grid), MODE_PRIVATE);
		 String grid = sharedPreferences.getString(
				 getString(R.string.shared_pref_Grid), AppConstants.NONE);
		 // First save: the key is absent, so this grid alone is written as one JSON object.
		 if (grid.equalsIgnoreCase(AppConstants.NONE)) {
				LOG.info("means no such key exits. first time it checks whether key exits or not, if not then fall inside it.");
				sharedPreferences = getSharedPreferences(
						getString(R.string.shared_pref_plot_grid), MODE_PRIVATE);
				Editor editor = sharedPreferences.edit();
				// clear drops every key in the file before the new value is put, so the file ends
				// with only this key.
				editor.clear();

				Gson gson = new GsonBuilder().create();
				String gridList = gson.toJson(plottedGrid);
				LOG.info("No grid available..so new grid added. GridList = {}",gridList);
				editor.putString(getString(R.string.shared_pref_Grid), gridList);
				editor.commit();
				

		} else {
			LOG.info("when no grid exits for the given key...");
			// Writes the grid as a single object when the key is not present in the file.
			if (!sharedPreferences.contains(getString(R.string.shared_pref_Grid))) {
				sharedPreferences = getSharedPreferences(
						getString(R.string.shared_pref_plot_grid), MODE_PRIVATE);
				Editor editor = sharedPreferences.edit();
				editor.clear();

				Gson gson = new GsonBuilder().create();
				String gridList = gson.toJson(plottedGrid);
				LOG.info("No grid available..so new grid added. GridList = {}", gridList);
				editor.putString(getString(R.string.shared_pref_Grid), gridList);
				editor.commit();
				

			} else {
				LOG.info("Already grid exits...");
				List<Grid> returnGridList= new ArrayList<Grid>();
				List<Grid> newGridList= new ArrayList<Grid>();
				try {
					Gson gson = new Gson();
					Type collectionType = new TypeToken<List<Grid>>() {
					}.getType();
					// Existing content may be an array or, after exactly one save, a single object
					// that makes this parse throw.
					returnGridList = gson.fromJson(grid,
							collectionType);

				} catch (Exception e) {
					LOG.error("Exception Occur, only one grid found");
					//calling single grid parser if exception occurred///
					Gson gson = new Gson();
					Type collectionType = new TypeToken<Grid>() {
					}.getType();
					Grid grids=gson.fromJson(grid, collectionType);
					returnGridList.add(grids);
				}
				for(Grid grid1:returnGridList){
					newGridList.add(grid1);
				}
				
				// The new grid goes last, after a copy of the existing ones; for example, one
				// saved grid plus this one is written as a two-element array.
				newGridList.add(plottedGrid);
				sharedPreferences = getSharedPreferences(
						getString(R.string.shared_pref_plot_grid), MODE_PRIVATE);
				Editor editor = sharedPreferences.edit();
				// The whole list is rewritten under the key, replacing the previous value.
				editor.clear();

				Gson gson = new GsonBuilder().create();
				String gridList = gson.toJson(newGridList);
				LOG.info("Already exits data new one Added. GridList= {}", gridList);
				editor.putString(getString(R.string.shared_pref_Grid), gridList);
				editor.commit();
			}
			
			Log.d("<-- plottedGridListDet",
					"Successfully saved grid");
		}

	}
}

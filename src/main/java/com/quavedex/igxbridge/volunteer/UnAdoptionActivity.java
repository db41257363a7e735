/*
 * Shows the signed-in user's adopted grids on a Google map and lets the user give a grid up. On
 * creation it checks Play Services, sets up the map, takes the account from the intent and the
 * user id from preferences, and reads the grid list saved as JSON in shared preferences. It then
 * shows a welcome dialog, fills a progress bar of leads against estimates, and draws each grid as
 * a polygon with a marker at its vertex mean. Tapping inside a polygon, found by a ray-crossing
 * test, opens a dialog whose ticked box hands the grid to AdoptionSetUpData for un-adoption. Lead
 * counts and positions come from the leadDetail table through DBConfig, and the action bar offers
 * sync, about and a place search that reuses the Places client built in onCreate.
 */
package com.quavedex.igxbridge.volunteer;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavedex.igxbridge.entity.Grid;
import com.quavedex.igxbridge.entity.RegionCoordinate;
import com.quavedex.igxbridge.logic.RouteSequence;
import com.quavedex.igxbridge.utility.AdoptionSetUpData;
import com.quavedex.igxbridge.utility.AppConstants;
import com.quavedex.igxbridge.utility.ContextClass;
import com.quavedex.igxbridge.utility.DBConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered as the connection listener of the Places client it builds; all three callbacks are
 * empty, so a failed or suspended connection is not shown to the user.
 */
public class UnAdoptionActivity extends ActionBarActivity implements
	GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
	/*------------------------------------------------------------------------*/
	private final Logger LOG = LoggerFactory.getLogger(AdoptionActivity.class);
	/**
	 * Intent extras captured in onCreate; only the "account" entry is read from it.
	 */
	Bundle bundle;
	/**
	 * Account from the extras, handed to AdoptionSetUpData for un-adopting and syncing and passed
	 * on to HomeActivity when leaving with back.
	 */
	Account account;
	AdoptionActivity adoptionActivity = new AdoptionActivity();
	/*----------------------------------------------------------------------------*/
	private GoogleMap mMap;
	/*----------------------------------------------------------------------------*/
	MenuItem aboutMenu, searchMenu, syncMenu;
	/**
	 * Set by displayCustomActionBar; the search bar and its back button swap custom views on it,
	 * so it must be set before search is opened.
	 */
	ActionBar actionBar;
	/**
	 * Filled by onCreateOptionsMenu together with the three item fields above;
	 * ShowGoogleAutoSearch hides those items, so search relies on the menu having been built
	 * first.
	 */
	Menu menu;
	/**
	 * Buttons of the search layout, looked up again each time ShowGoogleAutoSearch inflates it.
	 */
	private ImageButton imageButtonClose, imageButtonBack;
	/* Adopted grids */
	List<Grid> adoptedGridList = new ArrayList<Grid>();

	/**
	 * Lead positions loaded once in onCreate from leadDetail.
	 */
	private List<LatLng> allCustomerLatLng = new ArrayList<LatLng>();
	/* gridlist */
	List<Grid> gridList = new ArrayList<Grid>();
	/* Adoption */
	int userId;
	/*----------------------for auto search suggestion---------------------------*/
	private GoogleApiClient googleApiClient;
	/**
	 * Search box from the actionbar_search layout, replaced each time search is opened.
	 */
	private AutoCompleteTextView autoCompleteTextView;
	/**
	 * Adapter whose suggestions the item click listener reads back by position.
	 */
	PlaceArrayAdapter placeArrayAdapter;
	/**
	 * Position of the last place picked in the search; written by mUpdatePlaceDetailsCallback.
	 */
	LatLng searchedLatLng;
	/**
	 * Bounds handed to PlaceArrayAdapter along with the Places client.
	 */
	private static final LatLngBounds BOUNDS = new LatLngBounds(new LatLng(0, 0), new LatLng(0, 0));
	/* Progress Bar */
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_un_adoption);

		/** Force the overflow menu on devices having a menu button **/
		try {
			// Clearing the private sHasPermanentMenuKey flag on this ViewConfiguration makes the
			// overflow menu appear even on devices with a hardware menu key; if the field is
			// absent or not writable, the exception is only logged and startup goes on.
			ViewConfiguration config = ViewConfiguration.get(this);
			Field menuKeyField = ViewConfiguration.class
				.getDeclaredField("sHasPermanentMenuKey");
			if (menuKeyField != null) {
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		} catch (Exception err) {
			 Log.e("Error", "Error while forcing overflow menu to display in display having menu button...");
		}
		/* **************************************************************************************** */

		try {
			// 1.Check Google Play Services
			// load Play Service to Display Map
			int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());

			// Google Play Service not available
			if (status != ConnectionResult.SUCCESS) {
				// Request code given to the error dialog so a resolution result would return with
				// it; on this path no map, grids or search client are set up.
				int requestCode = 10;
				Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this, requestCode);
				dialog.show();
			}
			// Google Play Service available
			else {
				LOG.info("Phone support the Google Play Services ****************");
				// The map must exist before plotGrid and the click listeners, which all work on
				// mMap.
				setUpMapIfNeeded();
				setUpMap();

				// Places client for the search suggestions and place lookups; connecting it here
				// lets it be ready before the user opens search.
				googleApiClient =
					new GoogleApiClient.Builder(this).addApi(Places.GEO_DATA_API)
						.addOnConnectionFailedListener(this)
						.addConnectionCallbacks(this).build();
				googleApiClient.connect();
				/* ******************************************* */
				bundle = getIntent().getExtras();
				// If the intent carries no extras, this throws and the catch below ends setup,
				// leaving the screen without grids.
				account = (Account) bundle.get("account");
				displayCustomActionBar();
				// The user id is read before any dialog that un-adopts or syncs can use it.
				userId = this.getUserId();
				// showWelcomeMessage switches on the role string, so a null role throws a
				// NullPointerException, which the catch below absorbs.
				showWelcomeMessage(new AdoptionActivity().getUserRole(), showSaveGridList(), this);
				allCustomerLatLng = getAllLeadLatLng();
				progressBarClickDetector();
				// Draws the grids read afresh from preferences and hooks the tap test to that same
				// list.
				plotGrid();
			}
		} catch (Exception e) {
			e.printStackTrace();
			LOG.error("Error OnCreate Initialisation of Google map.....");
		}
	}

	/*
	 * Show overall lead progress of the adopted grids
	 */
	private void progressBarClickDetector() {
		progressBar = (ProgressBar) findViewById(R.id.progressBarUnAdopt);
		LOG.info("--> progressBarClickDetector");
		int progressStatus = 0;
		int totalCurrentSubscriber = 0;
		int totalEstimatedSubscriber = 0;
		List<Grid> gridList = new ArrayList<Grid>();
		gridList = showSaveGridList();
		// Each grid costs one database open and query through getLeadsCount.
		LOG.info("Adopted Grid Size ={}", gridList.size());
		for (Grid grid : gridList) {
			totalEstimatedSubscriber =
				totalEstimatedSubscriber + grid.getEstimatedSubscriber();
			totalCurrentSubscriber =
				totalCurrentSubscriber + getLeadsCount(grid.getGridId());
		}
		LOG.info("Total Estimated ={}", totalEstimatedSubscriber);
		LOG.info("Total Current Lead={}", totalCurrentSubscriber);
		if (totalEstimatedSubscriber == 0) {
			LOG.error("Error Estimated Subscriber can't be zero..Error will feeding");
		} else {
			// Integer percentage of distinct lead phones against estimated subscribers summed over
			// all grids; e.g. 37 leads against 120 estimated gives 3700 / 120 = 30. With a zero
			// estimate total the bar stays at 0.
			progressStatus = (totalCurrentSubscriber * 100) / totalEstimatedSubscriber;
		}
		progressBar.setMax(100);
		progressBar.setProgress(progressStatus);
		// Copied to a final local so the click toast shows the value computed here; later lead
		// changes appear only when this method runs again.
		final int i = progressStatus;
		progressBar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(UnAdoptionActivity.this,
					"Overall Progress  = " + i + " %", Toast.LENGTH_SHORT).show();
				LOG.info("-->Show ProgressBar progressStatus ={}", i);
			}
		});
		LOG.info("<---  progressBarClickDetector");
	}

	/**
	 * Reloads the adopted grids into adoptedGridList, draws them and gives the same list to the
	 * tap test, so the polygons tested are the ones drawn.
	 */
	private void plotGrid() {
		adoptedGridList = showSaveGridList();
		LOG.info("--> plotGrid AdoptedGridList  ={}", adoptedGridList);
		plotGridOnMap(adoptedGridList, mMap, this);
		activateMapListener(mMap, adoptedGridList);
	}

	/**
	 * Returns the mean of each grid's vertex mean, or null when no grid is saved. E.g. grids with
	 * vertex means (10, 20) and (12, 24) give (11, 22); each grid weighs the same whatever its
	 * number of vertices.
	 */
	LatLng getGridLocation() {
		LatLng latLng = null;
		adoptedGridList = showSaveGridList();
		LOG.info("--> getGridLocation AdoptedGridList  ={}", adoptedGridList);
		if (adoptedGridList.size() > 0) {
			double lati = 0, longi = 0;
			for (Grid grid : adoptedGridList) {
				List<LatLng> plotLatLngList = new ArrayList<LatLng>();
				// Sort the subRoute on the basis of SubRouteSequence
				// sort list based on comparator
				Collections.sort(grid.getRegionCoordinate(), new RouteSequence());
				for (RegionCoordinate regionCoordinateList : grid.getRegionCoordinate()) {
					plotLatLngList.add(new LatLng(
						regionCoordinateList.getGpsCoordinate().getLatitude(),
						regionCoordinateList.getGpsCoordinate().getLongitude()));
				}
				// calculate centroid
				double[] centroid = {0, 0};
				for (int i = 0; i < plotLatLngList.size(); i++) {
					centroid[0] += plotLatLngList.get(i).latitude;
					centroid[1] += plotLatLngList.get(i).longitude;
				}

				// A grid with no vertices divides 0.0 by 0, which makes the final coordinates NaN.
				int totalPoints = plotLatLngList.size();
				lati = lati + centroid[0] / totalPoints;
				longi = longi + centroid[1] / totalPoints;
			}
			double latitude = lati / adoptedGridList.size();
			double longitude = longi / adoptedGridList.size();
			latLng = new LatLng(latitude, longitude);
		}
		return latLng;
	}

	/**
	 * On each map tap rebuilds every grid's ring in RouteSequence order and opens the detail
	 * dialog for the first grid containing the tap; later overlapping grids are not checked and a
	 * tap outside all grids does nothing.
	 */
	private void activateMapListener(GoogleMap mMap, final List<Grid> adoptedGridList) {
		mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
			@Override
			public void onMapClick(LatLng latLng) {
				for (Grid grid : adoptedGridList) {
					List<LatLng> plotLatLngList = new ArrayList<LatLng>();
					// Sort the subRoute on the basis of SubRouteSequence
					// sort list based on comparator
					Collections.sort(grid.getRegionCoordinate(), new RouteSequence());
					for (RegionCoordinate regionCoordinateList : grid.getRegionCoordinate()) {
						plotLatLngList.add(new LatLng(
							regionCoordinateList.getGpsCoordinate().getLatitude(),
							regionCoordinateList.getGpsCoordinate().getLongitude()));
					}
					if (isCoordinateInsidePolygon(latLng, plotLatLngList)) {
						ShowDetailMessageAboutGrid(grid, plotLatLngList);
						break;
					}
				}
			}
		});
	}

	/**
	 * Builds the per-grid dialog from custom_dialog_checkbox: title is the trimmed grid name, the
	 * two text lines show the lead count read now from the database and the grid's stored
	 * estimate.
	 */
	private void ShowDetailMessageAboutGrid(final Grid grid, List<LatLng> plotLatLngList) {
		LOG.error("--> displayAdoptionMessage ");
		LOG.info("Grid detail ={}", grid.toString());
		LOG.info("Grid Type = {} ", grid.getGridType());
		final Dialog dialog = new Dialog(UnAdoptionActivity.this);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.custom_dialog_checkbox);
		dialog.setTitle(grid.getName().trim());
		int leadCount = getLeadsCount(grid.getGridId());
		TextView textView =
			(TextView) dialog.findViewById(R.id.textView_title);
		textView.setText("Current Lead :" + leadCount);
		TextView textViewMessage =
			(TextView) dialog.findViewById(R.id.textView_message);
		textViewMessage.setText("Estimated Lead :" + grid.getEstimatedSubscriber());
		Button cancel_button = (Button) dialog.findViewById(R.id.button_cancel);
		final CheckBox unAdoptionCheckBox =
			(CheckBox) dialog.findViewById(R.id.checkBox_UnAdoption);
		cancel_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LOG.info("Cancel Button Clicked.!!");
				dialog.dismiss();
			}
		});
		// OK button
		Button ok_button = (Button) dialog.findViewById(R.id.button_ok);
		ok_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Un-adoption runs only when the box is ticked, so OK without it acts like cancel;
				// the request uses the account and user id read in onCreate.
				if (unAdoptionCheckBox.isChecked()) {
					dialog.dismiss();
					AdoptionSetUpData adoptionSetUpData = new AdoptionSetUpData(account, UnAdoptionActivity.this);
					adoptionSetUpData.unAdoptSelectedGrid(grid, userId);
				} else {
					dialog.dismiss();
				}
			}
		});
		dialog.setCancelable(true);
		dialog.show();
		Log.d("Message",
			"Adoption Message Displayed..Waiting for reply...................................");
	}

	/**
	 * Counts distinct PHONE values in leadDetail for one grid id. The aggregate returns one row,
	 * so the loop ends holding that value, and 0 stays if no row comes back; the database is
	 * opened through DBConfig and closed on every call.
	 */
	private int getLeadsCount(int gridId) {
		int leadCount = 0;
		String query =
			"select count(distinct PHONE) as COUNT" + " from leadDetail" + " where gridId = " +
				gridId;
		SQLiteDatabase sdb = new DBConfig().getDBSignUp();
		Cursor csr1 = sdb.rawQuery(query, null);
		if (csr1.moveToNext()) {
			do {
				leadCount = csr1.getInt(csr1.getColumnIndex("COUNT"));
			} while (csr1.moveToNext());
		}
		csr1.close();
		sdb.close();
		return leadCount;
	}

	/*
	 * Calculate Lead Count inside The Polygon..
	 */
	private int getLeadCount(List<LatLng> customerGeoCoordinate, List<LatLng> plotLatLngList) {
		// Counts the given points that fall inside the polygon, one ray test per point; e.g.
		// points (5,5) and (20,20) against the square with corners at 0 and 10 give 1.
		int count = 0; // total customer inside grid
		for (LatLng latLng : customerGeoCoordinate) {
			if (isCoordinateInsidePolygon(latLng, plotLatLngList)) {
				count++;
			}
		}
		return count;
	}

	/*
	 * Check whether the customer is inside the Grid or Not
	 */
	public boolean isCoordinateInsidePolygon(
		LatLng location, List<LatLng> subRouteLatLng) {
		// A null point or a null or empty ring is reported as outside without running the crossing
		// test.
		int crossings = 0;
		LOG.info("-->  isCoordinateInsidePolygon ..");
		boolean isInsidePolgon = false;
		if (location == null || subRouteLatLng == null ||
			subRouteLatLng.size() <= 0) {
			isInsidePolgon = false;
		} else {
			// Starting from the last vertex closes the ring, so the edge from the last point back
			// to the first is tested as well.
			LatLng lastPoint = subRouteLatLng.get(subRouteLatLng.size() - 1);
			double x = location.longitude;
			for (LatLng point : subRouteLatLng) {
				double x1 = lastPoint.longitude;
				double x2 = point.longitude;
				double dx = x2 - x1;

				// An edge spanning more than 180 degrees of longitude is treated as crossing the
				// ±180 meridian, and both ends are shifted by 360 to the test point's side; e.g.
				// with x = 179, ends 178 and -178 become 178 and 182, so dx is 4 instead of -356.
				if (Math.abs(dx) > 180.0) {
					if (x > 0) {
						while (x1 < 0)
							x1 += 360;
						while (x2 < 0)
							x2 += 360;
					} else {
						while (x1 > 0)
							x1 -= 360;
						while (x2 > 0)
							x2 -= 360;
					}
					dx = x2 - x1;
				}

				// The half-open test counts an edge only when x lies between its ends with exactly
				// one end included, so a vertex shared by two edges counts once; edges with equal
				// longitudes never pass, which keeps dx nonzero for the division below.
				if ((x1 <= x && x2 > x) || (x1 >= x && x2 < x)) {
					double grad = (point.latitude - lastPoint.latitude) / dx;
					double intersectAtLat = lastPoint.latitude + ((x - x1) * grad);

					// Only crossings at a higher latitude than the point count, as if a ray were
					// cast northward from it.
					if (intersectAtLat > location.latitude)
						++crossings;
				}

				lastPoint = point;

			}

			// Odd crossings mean inside. Trace for ring (0,0),(0,10),(10,10),(10,0) as (lat,lng)
			// and point (5,5): only edges (0,0)-(0,10) and (10,10)-(10,0) straddle longitude 5,
			// meeting it at latitudes 0 and 10; only 10 lies above 5, so crossings is 1 and the
			// point is inside.
			if ((crossings % 2) > 0) {
				isInsidePolgon = true;
			} else {
				isInsidePolgon = false;
			}
			LOG.info("<-- isCordinateInsidePolgon  isInsidePolygon={}",
				isInsidePolgon);
		}
		return isInsidePolgon;

	}

	/*
	 * Draw the grids on the map
	 */

	public void plotGridOnMap(
		List<Grid> gridList, final GoogleMap googleMap, final Context context) {
		LOG.info("--> plotGridOnMap");
		SharedPreferences sharedPreference =
			context.getSharedPreferences(
				context.getString(R.string.shared_pref_grid_data),
				Context.MODE_PRIVATE);
		// The role stored in the grid-data preferences picks the stroke colour; ADMIN is assumed
		// when none is stored.
		String userRole =
			sharedPreference.getString(context.getString(R.string.shared_pref_user_role),
				AppConstants.ADMIN);
		LOG.info("userRole *************user Role ={}", userRole);
		if (gridList.size() > 0) {
			for (Grid grid : gridList) {
				List<LatLng> plotLatLngList = new ArrayList<LatLng>();
				// Sort the subRoute on the basis of SubRouteSequence
				// sort list based on comparator
				Collections.sort(grid.getRegionCoordinate(), new RouteSequence());
				for (RegionCoordinate regionCoordinateList : grid.getRegionCoordinate()) {
					plotLatLngList.add(new LatLng(
						regionCoordinateList.getGpsCoordinate().getLatitude(),
						regionCoordinateList.getGpsCoordinate().getLongitude()));
				}
				// calculate centroid
				double[] centroid = {0, 0};
				// The marker goes at the plain mean of the vertices; e.g.
				// (0,0),(0,10),(10,10),(10,0) give (5,5).
				for (int i = 0; i < plotLatLngList.size(); i++) {
					centroid[0] += plotLatLngList.get(i).latitude;
					centroid[1] += plotLatLngList.get(i).longitude;
				}

				int totalPoints = plotLatLngList.size();
				double lati = centroid[0] / totalPoints;
				double longi = centroid[1] / totalPoints;
				/********************************************************************************/
				// Polygon of the grid, stroke colour depends on the user role
				PolygonOptions polygonOptions = new PolygonOptions();
				// Roles are compared ignoring case; a role matching none of the three leaves the
				// options without points, and that polygon is still added.
				if (userRole.equalsIgnoreCase(AppConstants.ADMIN)) {
					polygonOptions.addAll(plotLatLngList)
						.strokeColor(Color.BLACK).strokeWidth(4).geodesic(true)
						.fillColor(356054029);
				}
				/* Supervisor */
				if (userRole.equalsIgnoreCase(AppConstants.SUPERVISOR)) {
					polygonOptions.addAll(plotLatLngList)
						.strokeColor(Color.BLUE).strokeWidth(4).geodesic(true)
						.fillColor(356054029);
				}
				/* Volunteer */
				if (userRole.equalsIgnoreCase(AppConstants.VOLUNTEER)) {
					polygonOptions.addAll(plotLatLngList)
						.strokeColor(Color.RED).strokeWidth(4).geodesic(true)
						.fillColor(356054029);
				}
				googleMap.addPolygon(polygonOptions);

				// marker at the centroid of the grid
				googleMap.addMarker(new MarkerOptions()
					.position(new LatLng(lati, longi))
					.icon(BitmapDescriptorFactory
						.fromResource(R.mipmap.assign_grid))
					.title(grid.getName()));

				// Setting an OnMarkerClickListener
				// to zoom on the clicked marker.
				googleMap
					.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
						@Override
						public boolean onMarkerClick(Marker marker) {
							// The listener is set again on each pass, replacing the earlier one;
							// every copy zooms to level 14 on the tapped marker over 1000 ms.
							// Returning true consumes the tap, so the map's own info window and
							// centring do not run.
							CameraPosition cameraPosition =
								new CameraPosition.Builder()
									.target(marker.getPosition())
									.zoom(14).build();
							googleMap.animateCamera(
								CameraUpdateFactory
									.newCameraPosition(cameraPosition),
								1000, null);

							return true;
						}
					});
			}
		} else {
			LOG.error("Grid either null or size=0");
		}
		LOG.info("<-- showGridOnMap");
	}

	/*
	 * Show Action bar Related Stuffs
	 */
	@SuppressWarnings("deprecation")
	private void displayCustomActionBar() {
		LOG.info("--> showCustomActionBar and invalidateOptionMenu Called..........");
		// Asks for the options menu to be rebuilt, which runs onCreateOptionsMenu and fills the
		// menu item fields.
		invalidateOptionsMenu();
		actionBar = getSupportActionBar();
		if (actionBar == null) {
			// Search and back handling both use actionBar, so startup stops here without one; an
			// AssertionError is an Error, so the catch for Exception in onCreate does not stop it.
			throw new AssertionError();
		} else {
			actionBar.setDisplayShowTitleEnabled(false);
			// Title hidden and only the inflated icon-only view shown, on a solid colour
			// background.
			actionBar.setBackgroundDrawable(new ColorDrawable(0xff0000ff));
			LayoutInflater inflator =
				(LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View v =
				inflator.inflate(R.layout.custom_actionbar_icon_only, null);
			actionBar.setCustomView(v);
			actionBar.setDisplayShowCustomEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Keeps the menu and its three items; ShowGoogleAutoSearch hides them and the search back
		// button shows them again.
		this.menu = menu;
		LOG.info("menu={}", menu);
		getMenuInflater().inflate(R.menu.unadoption_menu, menu);
		aboutMenu = menu.findItem(R.id.action_about);
		searchMenu = menu.findItem(R.id.searchFeature);
		syncMenu = menu.findItem(R.id.sync);
		return true;
	}

	/*
	 * Select the option menu
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
		case R.id.action_about:
			HomeActivity.getAppDetails(UnAdoptionActivity.this);
			result = true;
			break;
		case R.id.sync:
			// Sync asks AdoptionSetUpData to reload adopted grids and lead details for this user,
			// then takes its result from the default handling.
			updateAdoptedGrid();
			result = super.onOptionsItemSelected(item);
			break;
		case R.id.searchFeature:
			ShowGoogleAutoSearch();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	private void updateAdoptedGrid() {
		AdoptionSetUpData adoptionSetUpData =
			new AdoptionSetUpData(account, this);
		adoptionSetUpData.loadAdoptedAndLeadDetail(userId, false);
	}

	@SuppressWarnings("deprecation")
	private void ShowGoogleAutoSearch() {
		// Swaps the action bar's custom view for the search layout, hides the three menu items,
		// forces the soft keyboard up and binds place suggestions to the text box. Uses the menu
		// items from onCreateOptionsMenu and actionBar from displayCustomActionBar, so both must
		// have run.
		LOG.info("Search button clicked");
		aboutMenu.setVisible(false);
		searchMenu.setVisible(false);
		syncMenu.setVisible(false);
		actionBar.setBackgroundDrawable(new ColorDrawable(0xff0000ff));
		LayoutInflater inflator =
			(LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View v = inflator.inflate(R.layout.actionbar_search, null);
		actionBar.setCustomView(v);

		autoCompleteTextView =
			(AutoCompleteTextView) v
				.findViewById(R.id.autoCompleteTextView_search);
		autoCompleteTextView.setFocusable(true);
		autoCompleteTextView.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
		autoCompleteTextView.setVisibility(View.VISIBLE);
		// Suggestions come through the Places client built in onCreate; a picked suggestion goes
		// to mAutocompleteClickListener.
		placeArrayAdapter = new PlaceArrayAdapter(this,
			android.R.layout.simple_list_item_1, googleApiClient,
			BOUNDS, null);
		autoCompleteTextView.setAdapter(placeArrayAdapter);
		autoCompleteTextView
			.setOnItemClickListener(mAutocompleteClickListener);

		imageButtonBack =
			(ImageButton) v.findViewById(R.id.imageButton_search);
		imageButtonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Undoes the search: hides the keyboard if any view has focus, restores the menu
				// items and puts back the icon-only custom view as displayCustomActionBar does.
				View view = getCurrentFocus();
				if (view != null) {
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(
						view.getWindowToken(), 0);
				}
				aboutMenu.setVisible(true);
				searchMenu.setVisible(true);
				syncMenu.setVisible(true);
				actionBar.setDisplayShowCustomEnabled(false);
				autoCompleteTextView.setVisibility(View.GONE);
				imageButtonBack.setVisibility(View.GONE);
				imageButtonClose.setVisibility(View.GONE);
				actionBar.setDisplayShowTitleEnabled(false);
				actionBar.setBackgroundDrawable(new ColorDrawable(0xff0000ff));
				LayoutInflater inflator =
					(LayoutInflater) UnAdoptionActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
				View customView =
					inflator.inflate(R.layout.custom_actionbar_icon_only,
						null);
				actionBar.setCustomView(customView);
				actionBar.setDisplayShowCustomEnabled(true);
			}
		});

		imageButtonClose =
			(ImageButton) v.findViewById(R.id.imageButton_close);
		// The clear button starts hidden and is shown by the text watcher once the box holds text.
		imageButtonClose.setVisibility(View.INVISIBLE);
		imageButtonClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				autoCompleteTextView.setText("");
				imageButtonClose.setVisibility(View.INVISIBLE);
			}
		});
		autoCompleteTextView
			.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
					imageButtonClose.setVisibility(View.VISIBLE);
					// Returning false leaves the editor action to its default handling after the
					// clear button is shown.
					return false;
				}
			});
		autoCompleteTextView.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
				int count) {
				// Clear button visibility follows whether the box is empty after each change.
				if (autoCompleteTextView.getText().length() == 0) {
					imageButtonClose.setVisibility(View.INVISIBLE);
				} else {
					imageButtonClose.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
				int count, int after) {

			}
		});
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setTitle("");
	}

	@Override
	public void onBackPressed() {
		// Back goes to HomeActivity with the same account and closes this screen with a fade
		// transition.
		super.onBackPressed();
		Intent intent = new Intent(this, HomeActivity.class);
		intent.putExtra("account", account);
		startActivity(intent);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		finish();
	}

	/*-----------------------Map set up------------------------------------------------------------------*/

	private void setUpMapIfNeeded() {
		// The map comes from the map_unadoption fragment in the layout, with the my-location layer
		// switched on.
		mMap =
			((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map_unadoption)).getMap();
		mMap.setMyLocationEnabled(true);
	}

	private void setUpMap() {
		mMap.getUiSettings().setZoomControlsEnabled(true);
		// Default marker and camera position are parsed as doubles from the default_lat and
		// default_long string resources, shown at zoom 4 before any grid is drawn.
		mMap.addMarker(new MarkerOptions().position(
			new LatLng(
				Double.parseDouble(getString(R.string.default_lat)),
				Double.parseDouble(getString(R.string.default_long))))
			.title("India"));
		mMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double
			.parseDouble(getString(R.string.default_lat)), Double
			.parseDouble(getString(R.string.default_long)))));
		mMap.moveCamera(CameraUpdateFactory.zoomTo(4));

	}

	/*----------------------------------------------------------------------*/
	@Override
	public void onConnected(Bundle bundle) {

	}

	@Override
	public void onConnectionSuspended(int i) {

	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {

	}

	/*-------------------------------------------------------------------------------*/
	public int getUserId() {
		// The user id is stored under "userId" in the "user" preferences; -1 is returned when
		// absent.
		SharedPreferences sharedPreference =
			getSharedPreferences("user",
				Context.MODE_PRIVATE);
		int userId = sharedPreference.getInt("userId", -1);
		return userId;
	}

	/*
	 * Show the saved GridList
	 */
	public List<Grid> showSaveGridList() {
		Log.d("--> showSavedGridList",
			"..**************************************************");
		// Starts empty so callers get an empty list when nothing is saved. The JSON under
		// shared_pref_Grid in the shared_pref_filterGrid file is decoded with Gson, the TypeToken
		// keeping the List<Grid> element type; each call decodes afresh, so each caller gets its
		// own list.
		List<Grid> returnGridList = new ArrayList<Grid>();
		// Retrieve data from shared preference
		Context context = ContextClass.getAppContext();
		SharedPreferences preferences =
			context.getSharedPreferences(
				context.getString(R.string.shared_pref_filterGrid),
				Context.MODE_PRIVATE);
		String grid =
			preferences.getString(
				context.getString(R.string.shared_pref_Grid), "none");
		if (preferences.contains(getString(R.string.shared_pref_Grid))) {

			Log.d("gridList", "*********  fetched value....." + grid);
			Gson gson = new Gson();
			Type collectionType = new TypeToken<List<Grid>>() {
			}.getType();
			// Use Gson to deserialize the JSON into the grid list
			returnGridList = (List<Grid>) gson.fromJson(grid, collectionType);
		}
		return returnGridList;
	}

	/*
	 * Get all Lead LatLng
	 */
	public List<LatLng> getAllLeadLatLng() {
		// Reads each distinct PHONE, LATITUDE, LONGITUDE row of leadDetail as a point; DISTINCT
		// applies to the whole row, so one phone at two positions gives two points.
		LOG.info("--> getAllCustomerLatLng");
		List<LatLng> customerLatLng = new ArrayList<LatLng>();
		String query =
			"select distinct PHONE,LATITUDE,LONGITUDE from leadDetail";
		SQLiteDatabase sdb = new DBConfig().getDBSignUp();
		Cursor csr1 = sdb.rawQuery(query, null);
		if (csr1.moveToNext()) {
			do {
				Double latitude =
					csr1.getDouble(csr1.getColumnIndex("LATITUDE"));
				Double longitude =
					csr1.getDouble(csr1.getColumnIndex("LONGITUDE"));
				customerLatLng.add(new LatLng(latitude, longitude));
			} while (csr1.moveToNext());
		}
		csr1.close();
		sdb.close();
		LOG.info("--> getAllCustomerLatLng customerLatLng ={}",
			customerLatLng.toString());
		return customerLatLng;
	}

	/*
	 * Show Message for Admin. Supervisor and Volunteer
	 */
	public void showWelcomeMessage(
		String userRole, List<Grid> gridList, Activity activity) {
		StringBuilder route;
		String title;
		// Each role branch lists the grid names numbered from 1 and differs only in wording; NONE
		// shows a fixed message and any other role shows no dialog.
		final AlertDialog.Builder alert =
			new AlertDialog.Builder(activity);
		LOG.info("-->ShowWelcomeMessage activity ={} Role ={} ", activity,
			userRole);
		switch (userRole) {
		case "ADMIN":
			// Only this branch catches its own exceptions; in the other branches they go to the
			// caller.
			try {
				Log.d("check ", "check 1");
				int j;
				title = "Welcome ";
				route = new StringBuilder();
				route.append("\n");

				for (j = 0; j < gridList.size(); j++) {
					// j + 1 is added as numbers before the string joins, so lines read "1. name",
					// "2. name" and so on.
					route.append(j + 1 + ". " + gridList.get(j).getName());
					route.append("\n");
				}

				alert.setNegativeButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
				alert.setTitle(title);
				if (gridList.size() == 0) {
					alert.setMessage(Html.fromHtml("<b>Role :</b>") + userRole +
						"\n\nNone of the Projects have been adopted by you.");
				} else {
					alert.setMessage(Html.fromHtml("<b>Role :</b>") + userRole +
						"\n\n" + Html.fromHtml("<b>Projects adopted by you :</b>") +
						"\n" + route);
				}

				alert.create();
				alert.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case "VOLUNTEER":
			Log.d("check ", "check 2");
			int i;
			title = "Welcome ";
			route = new StringBuilder();
			route.append("\n");

			for (i = 0; i < gridList.size(); i++) {
				route.append(i + 1 + ". " + gridList.get(i).getName());
				route.append("\n");
			}

			alert.setNegativeButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
			alert.setTitle(title);
			if (gridList.size() == 0) {
				alert.setMessage(Html.fromHtml("<b>Role :</b>") + userRole +
					"\n\nNone of the Pockets have been adopted by you.");
			} else {
				alert.setMessage(Html.fromHtml("<b>Role :</b>") + userRole +
					"\n\n" + Html.fromHtml("<b>Pockets adopted by you :</b>") +
					"\n" + route);
			}

			alert.create();
			alert.show();
			break;
		case "SUPERVISOR":
			Log.d("check ", "check 3");
			int k;
			title = "Welcome ";
			route = new StringBuilder();
			route.append("\n");

			for (k = 0; k < gridList.size(); k++) {
				route.append(k + 1 + ". " + gridList.get(k).getName());
				route.append("\n");
			}

			alert.setNegativeButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
			alert.setTitle(title);
			if (gridList.size() == 0) {
				alert.setMessage(Html.fromHtml("<b>Role :</b>") + userRole +
					"\n\nNone of the Prabhags have been adopted by you.");
			} else {
				alert.setMessage(Html.fromHtml("<b>Role :</b>") + userRole +
					"\n\n" + Html.fromHtml("<b>Prabhags adopted by you :</b> ") +
					"\n" + route);
			}
			alert.create();
			alert.show();
			break;
		case "NONE":
			Log.d("check ", "check 4");
			title = "Welcome ";
			String message = "Sorry , None of the area have been adopted by you..";
			alert.setNegativeButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
			alert.setTitle(title);
			alert.setMessage(message);
			alert.create();
			alert.show();
			break;
		default:
			break;
		}
	}

	public void showActionBarMenu(final Menu menu, final GoogleMap googleMap) {
		Log.d("fetch",
			"****************fetched grid based on  assign user **************************");
		// Adds one menu item per saved grid, ids 0 to n-1 in group 0, each moving the camera to
		// the mean of that grid's vertices at zoom 16. Vertices are taken in stored order without
		// sorting, which does not change a mean.
		gridList = showSaveGridList();
		if (gridList != null && gridList.size() > 0) {
			Log.d("size", "************** gridSize" + gridList.size());
			int menuSize = gridList.size() + 1;
			MenuItem menuItems[] = new MenuItem[(menuSize)];
			Log.d("menuItems", "#####################  menuItems" +
				menuItems);
			Log.d("Menu", "Menu=---->" + menu);
			for (int i = 0; i < gridList.size(); i++) {
				Log.d("menu", "Inside Loop " + menu);
				final List<LatLng> LatLngLists = new ArrayList<LatLng>();
				for (int j = 0; j < gridList.get(i).getRegionCoordinate()
					.size(); j++) {
					LatLngLists.add(new LatLng(
						gridList.get(i).getRegionCoordinate().get(j)
							.getGpsCoordinate().getLatitude(),
						gridList.get(i).getRegionCoordinate().get(j)
							.getGpsCoordinate().getLongitude()));
				}
				// (MENU_GROUP, MENU_ITEM_ID, MENU_ORDER, MENU_ITEM_TITLE)
				menuItems[i] =
					menu.add(0, i, 0, gridList.get(i).getName());
				menuItems[i].setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
					public boolean onMenuItemClick(MenuItem item) {
						Log.d("googleMap", googleMap.toString());
						googleMap.moveCamera(CameraUpdateFactory
							.newLatLngZoom(findCenterOfProject(LatLngLists), 16));
						// Returning false lets the selection go on to the normal menu handling in
						// onOptionsItemSelected.
						return false;
					}
				});
			}
		}
	}

	public LatLng findCenterOfProject(List<LatLng> latLngs) {
		// centroid
		double[] centroid = {0, 0};
		for (int i = 0; i < latLngs.size(); i++) {
			centroid[0] += latLngs.get(i).latitude;
			centroid[1] += latLngs.get(i).longitude;
		}
		int totalPoints = latLngs.size();
		centroid[0] = centroid[0] / totalPoints;
		centroid[1] = centroid[1] / totalPoints;
		return new LatLng(centroid[0], centroid[1]);
	}

	/*---------------------------AutoSearch Place in Google Map--------------------------------------------------------*/
	private AdapterView.OnItemClickListener mAutocompleteClickListener =
		new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(
				AdapterView<?> parent, View view, int position,
				long id) {
				try {
					// Looks up the chosen suggestion's place id through the Places client; details
					// arrive later in mUpdatePlaceDetailsCallback, and any failure here is only
					// logged.
					final PlaceArrayAdapter.PlaceAutocomplete item =
						placeArrayAdapter.getItem(position);
					final String placeId = String.valueOf(item.placeId);
					PendingResult<PlaceBuffer> placeResult =
						Places.GeoDataApi
							.getPlaceById(googleApiClient,
								placeId);
					placeResult
						.setResultCallback(mUpdatePlaceDetailsCallback);
				} catch (Exception e) {
					LOG.error("Exception Occur while get Response item count");
				}
			}
		};

	private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback =
		new ResultCallback<PlaceBuffer>() {
			@Override
			public void onResult(PlaceBuffer places) {
				try {
					// A failed lookup still releases the buffer before returning.
					if (!places.getStatus().isSuccess()) {
						// Request did not complete successfully
						places.release();
						return;
					}
					// Get the Place object from the buffer.
					final Place place = places.get(0);
					searchedLatLng = place.getLatLng();
					LatLng latLng = place.getLatLng();
					// Camera flies to the picked place at zoom 16 with a tilt of 90 requested.
					CameraPosition cameraPosition =
						new CameraPosition.Builder().target(latLng).zoom(16f)
							.tilt(90).build();
					mMap.animateCamera(CameraUpdateFactory
						.newCameraPosition(cameraPosition));
					View view = getCurrentFocus();
					if (view != null) {
						InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(
							view.getWindowToken(), 0);
					}
					// Releases the buffer after its place data has been read; the Place taken from
					// it is not used after this.
					places.release();
				} catch (Exception e) {
					e.printStackTrace();
					LOG.error("Exception occur while getting auto serch results");
				}
			}
		};

}

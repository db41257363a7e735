/*
 * Shows a map on which the user picks a point inside one of their saved grids and then moves on to
 * MainActivity. onCreate checks Play services, builds a location client and gets the map. Once the
 * client connects, setupMap centres the camera on the device, draws each saved grid as a polygon
 * with a marker at its middle, and makes the marker overlay a button that tests the camera centre
 * against each grid polygon. A match saves that grid and the picked coordinates to shared
 * preferences before MainActivity starts. The action bar gets one item per saved grid that jumps
 * the camera to that grid, plus an About item.
 */
package com.quavedex.igxbridge.volunteer;

import android.accounts.Account;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quavedex.igxbridge.entity.Grid;
import com.quavedex.igxbridge.entity.RegionCoordinate;
import com.quavedex.igxbridge.logic.RouteSequence;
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
 * Registers itself as both connection callback and failure listener on the GoogleApiClient it
 * builds in initializeMapVariables, so connect results arrive in onConnected and
 * onConnectionFailed below.
 */
public class FormActivity extends ActionBarActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    private static final Logger LOG = LoggerFactory.getLogger(FormActivity.class);
    /**
     * Extras of the launching intent; onCreate reads the account from them.
     */
    Bundle bundle;
    boolean mUpdatesRequested = false;
    private GoogleMap mGoogleMap;
    /**
     * Account received from the launching intent and passed on to HomeActivity on back and to
     * MainActivity after a grid is picked.
     */
    Account account;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Used only for its polygon containment test when the marker overlay is tapped.
     */
    UnAdoptionActivity unAdoptionActivity=new UnAdoptionActivity();
    /**
     * Camera target, refreshed on every camera change. It stays null until the first change fires;
     * a tap on the overlay before that throws inside the tap handler's try block and shows the
     * "Map Not Responding" toast.
     */
    private LatLng center;
    /**
     * Overlay view in the map layout whose tap submits the current camera centre as the chosen
     * point.
     */
    private RelativeLayout markerLayout;
    /**
     * Saved grids, reloaded from preferences by showActionBarMenu and again by setupMap; the
     * overlay tap handler reads whichever load came last.
     */
    List<Grid> gridList=new ArrayList<>();
    /**
     * Menu handed to onCreateOptionsMenu, kept so it is reachable outside that callback.
     */
    Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);

        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            // Clearing this private ViewConfiguration flag makes the action bar show its overflow
            // menu even on devices with a hardware menu key; getDeclaredField throws when the
            // field is absent, and the empty catch swallows that.
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if(menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        }
        catch (Exception ex) {
            // Ignore
        }

        // Expects the launching intent to carry extras with an "account" entry.
        bundle = getIntent().getExtras();
        account= (Account) bundle.get("account");

        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setBackgroundDrawable(new ColorDrawable(Color.BLUE));
        // The title is hidden, and a custom view inflated from custom_actionbar_icon takes its
        // place on a blue background.
        LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.custom_actionbar_icon, null);
        mActionBar.setCustomView(v);
        mActionBar.setDisplayShowCustomEnabled(true);

        markerLayout = (RelativeLayout) findViewById(R.id.locationMarker1);
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());

        // When Play services are unavailable, neither the map nor the API client is created.
        // onResume and onPause skip the client while it is null.
        if (status != ConnectionResult.SUCCESS) {
            Log.i("device", "Device doesn't support play service");
            int requestCode = 10;
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this,
                    requestCode);
            dialog.show();
        } else {
            Log.i("device", " Device support play service");
            // Builds the client and starts connecting; setupMap later runs from onConnected and
            // uses mGoogleMap, which is assigned on the next line.
            initializeMapVariables();
            mGoogleMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).
                    getMap();

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu=menu;
        // Grid items and About are added first, then the form menu resource is inflated into the
        // same menu. The current mGoogleMap value is passed in, so the grid items move whatever
        // map was assigned when the menu was built.
        showActionBarMenu(menu,mGoogleMap);
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.form, menu);

        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Adds one item per saved grid plus an About item. Grid items take ids 0 to n-1 and About
     * takes id n, so with three grids the array holds four items and About gets id 3. With no
     * grids, About alone is added with id 1. Each grid's corner coordinates are copied into a list
     * captured by its click listener, which moves the camera to their average point at zoom 18.
     */
    public void showActionBarMenu(Menu menu,GoogleMap googleMap){
        Log.d("fetch","****************fetched grid based on  assign user **************************");
        gridList= showSaveGridList();
        if(gridList!=null && gridList.size()>0){
            Log.d("size", "************** gridsize" + gridList.size());
            // One slot per grid plus one for About; after the loop, i equals gridList.size(),
            // which indexes that last slot.
            int menuSize=gridList.size()+1;
            MenuItem menuItems[] =new MenuItem[menuSize];
            Log.d("menuItems", "#####################  menuItems" + menuItems);
            Log.d("Menu","Menu=---->"+menu);
            int i;
            for (i = 0; i < gridList.size(); i++) {
                Log.d("menu", "Inside Loop " + menu);
                // A fresh list per grid, so each listener keeps its own grid's points rather than
                // sharing one list.
                List<LatLng> LatLngLists = new ArrayList<>();
                for (int j = 0; j < gridList.get(i).getRegionCoordinate().size(); j++) {
                    LatLngLists.add(new LatLng(gridList.get(i).getRegionCoordinate().get(j).getGpsCoordinate().getLatitude(),
                            gridList.get(i).getRegionCoordinate().get(j).getGpsCoordinate().getLongitude()));
                }
                // ****** adding menu from each grid
                menuItems[i]= menu.add(0,i,0,gridList.get(i).getName());
                menuItems[i].setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Log.d("googleMap",googleMap.toString());
                        // Returning false leaves the click to normal menu handling after the
                        // camera has moved.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(findCenterOfProject(LatLngLists), 18));
                        return false;
                    }
                });
            }
            menuItems[i]= menu.add(0,i,0,"About");
            menuItems[i].setIcon(R.drawable.ic_info_white_18dp);
            menuItems[i].setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            Log.d("MenuItems","MenuItem "+i+menuItems[i]);
            menuItems[i].setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    HomeActivity.getAppDetails(FormActivity.this);
                    return false;
                }
            });
        }
        else{
            MenuItem menuItemAboutUs= menu.add(0,1,0,"About");
            menuItemAboutUs.setIcon(R.drawable.ic_info_white_18dp);
            menuItemAboutUs.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menuItemAboutUs.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    HomeActivity.getAppDetails(FormActivity.this);
                    return false;
                }
            });
            Log.e("Error", "*********** No any Grid Assign to user..");
        }
    }
    @Override
    public void onBackPressed(){
        // Back goes to HomeActivity with the account instead of the previous activity, and finish
        // drops this screen from the stack.
        Intent in=new Intent(FormActivity.this,HomeActivity.class);
        in.putExtra("account", account);
        startActivity(in);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Location updates are not acted on; the camera position comes from the single lookup in
     * setupMap.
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

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only reports the failure; unlike onConnectionSuspended, no reconnect is attempted here.
        Toast.makeText(this, "Connection Fail", Toast.LENGTH_LONG).show();
        Log.e("Suspended", "--> onConnectionFailed   Error!!!");
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Runs on every successful connection, including reconnects started by onResume and
        // onRestart, so setupMap can run many times; it clears the map before redrawing.
        Log.e("isConnected", "**************** yes ******************setupCalled..");
        setupMap();

    }

    @Override
    public void onConnectionSuspended(int i) {
        Toast.makeText(this, "Connection Suspended", Toast.LENGTH_LONG).show();
        Log.e("Suspended", "--> onConnectionSuspended   Error!!!");
        // Reconnects straight away; a later success goes through onConnected and rebuilds the map
        // again.
        mGoogleApiClient.connect();
    }

    /**
     * Prepares the map once the location client is connected. It reloads the saved grids and finds
     * a starting position from the fused provider or, failing that, from GPSTracker. It animates
     * the camera there at zoom 18 with a 70 degree tilt, then redraws the grids and wires up the
     * camera-centre tracking and the overlay tap. Any exception is printed, and the rest of the
     * setup is skipped.
     */
    private void setupMap() {
        Log.d("setup ", "--> setup ....................................................");

        try {
            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.setBuildingsEnabled(true);
            mGoogleMap.getUiSettings().setZoomControlsEnabled(true);

            Log.d("fetch","****************fetched grid based on  assign user **************************");
            gridList= showSaveGridList();
            Log.d("GridList",gridList.toString());
            LatLng latLong;
            // The fused provider's last known fix is preferred; it can be null when no fix is
            // cached, and the lookup is repeated for each coordinate.
            if (LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient) != null) {
                latLong = new LatLng(LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient).getLatitude(), LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient).getLongitude());
                Log.e("Lat Long-->", latLong.toString());
            } else {
                // When the tracker can't get a location, the user is prompted to open location
                // settings; the lookup below still runs and may return null.
                GPSTracker gpsTracker = new GPSTracker(this);
                if (!gpsTracker.canGetLocation()) {
                    gpsTracker.showSettingsAlert();
                }
                Log.e("FusedLocationService-->", " is  giving null");
                latLong = getLatLongTest();

                if (latLong != null) {
                    Log.e("After turning gps On-->", "Lat Long==== " + latLong.toString());

                }
            }

            // With no position from either source, the camera stays where it is.
            if (latLong != null) {
                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLong).zoom(18).tilt(70)
                        .build();
                mGoogleMap.setMyLocationEnabled(true);
                mGoogleMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition));
            }
            // Removes polygons and markers from any earlier setupMap run so grids are not drawn
            // twice.
            mGoogleMap.clear();

            // Plot grids on map
            Log.d("plotgrid","***********plotting grid ...gridlist = "+gridList.toString());
            plotGridOnMap(gridList,mGoogleMap,FormActivity.this);
            // Keeps center in step with the camera target, so the overlay tap tests the point at
            // the map's centre.
            mGoogleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition position) {
                    center = mGoogleMap.getCameraPosition().target;
                }
            });

            markerLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    Log.d("MakerLayout", "************************Clicked....");
                    try {

                        // Check whether the map center lies inside an assigned grid
                        Log.i("click","marker Clicked");
                        final LatLng latLng1 = new LatLng(center.latitude, center.longitude);
                        boolean isClickedOnAssignGrid=false;

                        if(gridList.size()>0) {
                            Log.i("inside", "******* Checking clicked inside or not gridsize =" + gridList.size());

                            for (Grid grid : gridList) {
                                List<LatLng> latLngList = new ArrayList<LatLng>();
                                // Puts the corner points in RouteSequence order in place, which
                                // also reorders the grid's own list, so the polygon is tested with
                                // its vertices in that order.
                                Collections.sort(grid.getRegionCoordinate(), new RouteSequence());

                                for (RegionCoordinate regionCoordinateList : grid.getRegionCoordinate()) {
                                    latLngList.add(new LatLng(regionCoordinateList.getGpsCoordinate().getLatitude(), regionCoordinateList.getGpsCoordinate().getLongitude()));
                                }
                                Log.i("Grid name", "Grid Name = " + grid.getName());
                                Log.i("LatLngList ", "***** LatLngList = " + latLngList);
                                Log.i("Clicked latlng", "********* Click LatLng =" + latLng1);

                                // Grids are tested in turn, and the loop breaks on the first one
                                // that contains the point. The flag therefore ends false only when
                                // no grid matched.
                                isClickedOnAssignGrid = unAdoptionActivity.isCoordinateInsidePolygon(latLng1, latLngList);
                                Log.i("isInside", "check is inside = " + String.valueOf(isClickedOnAssignGrid));

                                if (isClickedOnAssignGrid){
                                    Log.i("yes", "*************Yes Inside the grid");
                                    List<Grid> leadSignInGrid = new ArrayList<>();
                                    leadSignInGrid.add(grid);
                                    // Only the matching grid is stored; saveGridList clears its
                                    // preference file first, so any earlier selection is replaced.
                                    saveGridList(leadSignInGrid);

                                    break;
                                }
                            }

                            if (isClickedOnAssignGrid) {
                                //--> further checking.....
                                Log.d("-->", "--> is" +
                                        "ClickedOnAssignGrid  further checking.....");
                                markerLayout.setVisibility(View.GONE);
                                // The point is stored as decimal strings in the addressData
                                // preferences; commit writes synchronously, so the values are
                                // saved before MainActivity is started.
                                SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("addressData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPref.edit();
                                editor.putString("latitude", String.valueOf(latLng1.latitude));
                                editor.putString("longitude", String.valueOf(latLng1.longitude));
                                editor.commit();
                                Intent intent = new Intent(FormActivity.this, MainActivity.class);
                                intent.putExtra("account", account);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                // finish removes this screen, so leaving MainActivity does not
                                // come back here.
                                finish();
                            } else {
                                Log.d("sorry", "Sorry!!..Click into your assigned grid..");
                                Toast.makeText(FormActivity.this, "Sorry ! Click into your adopted grid.", Toast.LENGTH_LONG).show();
                            }

                        }else {
                            // Reached when no grid was saved, which includes the empty list
                            // decoded from the default "[]".
                            Log.d("No grid :( ","No any Grid Adopted by you ! Adopt first");
                            Toast.makeText(FormActivity.this, "No any Grid Adopted by you ! Adopt first", Toast.LENGTH_LONG).show();
                        }

                    }catch (Exception ex){
                        // Any exception in the check, such as center still being null, ends here
                        // with a short toast.
                        Toast.makeText(getApplication(),"Map Not Responding !",Toast.LENGTH_SHORT).show();
                        ex.printStackTrace();
                    }
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void saveGridList(List<Grid> leadSignInGrid) {
        // Stores the given grids as one JSON array under the shared_pref_Grid key in the
        // shared_pref_leadGrid preference file, after clearing every other entry in that file.
        Log.i("--> saveGridList", " gridList={}" + leadSignInGrid);

        SharedPreferences sharedPreferences = FormActivity.this.getSharedPreferences(getString(R.string.shared_pref_leadGrid), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        Gson gson = new GsonBuilder().create();
        String gridList = gson.toJson(leadSignInGrid);

        Log.d("GridList", gridList);

        editor.putString(FormActivity.this.getString(R.string.shared_pref_Grid), gridList);
        editor.commit();

        Log.i("<-- saveGridList", " **************88");
    }

    private void initializeMapVariables() {
        // Sets up a low-power location request whose interval and fastest interval come from
        // GData. Then it builds the Play services client with this activity as both listeners and
        // starts connecting; success leads to onConnected and setupMap. Each call replaces the
        // previous client.
        Log.i("-->Ini"," --> initializeMapVariables");
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(GData.UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        // Set the fastest update interval
        mLocationRequest.setFastestInterval(GData.FAST_INTERVAL_CEILING_IN_MILLISECONDS);
        mUpdatesRequested = false;
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
    }
    @Override public void onResume() {
        super.onResume();
        Log.i("TAG-->", "In Resume");
        // The client is null only when Play services were unavailable in onCreate, in which case
        // nothing connects.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }
    @Override public void onPause() {
        super.onPause();
        Log.i("TAG-->", "In Pause");
        if (mGoogleApiClient != null) {
            // Disconnecting while hidden means the next onResume connects again, which leads back
            // to onConnected and a full map redraw.
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onRestart() {
        // Blocks the main thread for two seconds, then builds and connects a fresh client, whose
        // later onConnected redraws the map.
        super.onRestart();
        Log.e("TAG-->", "------------In Restart Overridden method-------");
        Long sleepTimeToInitializeGPSProperly = Long.valueOf("2000");
        try {
            Thread.sleep(sleepTimeToInitializeGPSProperly);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }

        initializeMapVariables();

    }

    private LatLng getLatLongTest() {
        // Returns the GPSTracker location as a LatLng, or null when the tracker says it can't get
        // a location or returns no fix. A second tracker is created for the actual read.
        LatLng latLong = null;
        GPSTracker gpsTracker = new GPSTracker(this);
        if (gpsTracker.canGetLocation()) {
            Location location = new GPSTracker(this).getLocation();
            if (location != null) {
                latLong = new LatLng(location.getLatitude(), location.getLongitude());
                Log.e("Lat Long-->", latLong.toString());
            }

        }
        return latLong;
    }
    public LatLng findCenterOfProject(List<LatLng> latLngs){
        // Averages latitudes and longitudes separately. For (10,20), (12,22) and (14,24) the sums
        // are 36 and 66, which divided by 3 give (12,22). An empty list divides zero by zero and
        // gives NaN for both coordinates.
        double[] centroid = { 0.0, 0.0 };
        for (int i = 0; i < latLngs.size(); i++) {
            centroid[0] += latLngs.get(i).latitude;
            centroid[1] += latLngs.get(i).longitude;
        }
        int totalPoints = latLngs.size();
        centroid[0] = centroid[0] / totalPoints;
        centroid[1] = centroid[1] / totalPoints;

        return new LatLng(centroid[0], centroid[1]);
    }

    // Loads the saved grid list from shared preferences
    public List<Grid> showSaveGridList(){
        // Reads the JSON array under shared_pref_Grid from the shared_pref_filterGrid preference
        // file, using the application context from ContextClass. The TypeToken carries the
        // List<Grid> element type, which a plain List.class would lose to erasure, so Gson builds
        // Grid objects rather than maps.
        Log.d("--> showSavedGridList","..**************************************************");
        Context context = ContextClass.getAppContext();

        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.shared_pref_filterGrid), Context.MODE_PRIVATE);
        String grid = preferences.getString(context.getString(R.string.shared_pref_Grid), "[]");
        Log.d("gridList", "*********  fetched value....." + grid);
        Gson gson = new Gson();
        Type collectionType = new TypeToken<List<Grid>>() {}.getType();
        // When nothing is stored, the empty JSON array default gives an empty list.
        List<Grid> returnGridList = gson.fromJson(grid, collectionType);
        Log.d("<-- showSavedGrid", "value =" + returnGridList.toString());
        return returnGridList;
    }
    // Plots each grid as a polygon with a marker at its centroid
    public void plotGridOnMap(List<Grid> gridList, GoogleMap googleMap,Context context) {
        // The user role read from shared_pref_grid_data picks the outline colour: black for admin,
        // blue for supervisor and red for volunteer, with admin assumed when no role is stored. A
        // null or empty list is only logged.
        LOG.info("--> plotGridOnMap");


        SharedPreferences sharedPreference = context.getSharedPreferences(context.getString(R.string.shared_pref_grid_data), Context.MODE_PRIVATE);
        String userRole = sharedPreference.getString(context.getString(R.string.shared_pref_user_role), AppConstants.ADMIN);
        LOG.info("userRole *************user Role ={}", userRole);

        if (gridList==null || gridList.size()<=0){
            LOG.error("Grid either null or size=0");
        } else {
            for (Grid grid : gridList) {
                List<LatLng> plotLatLngList = new ArrayList<LatLng>();
                // Sorting in place puts the outline vertices in RouteSequence order; it also
                // reorders the grid's own list.
                Collections.sort(grid.getRegionCoordinate(), new RouteSequence());
                for (RegionCoordinate regionCoordinateList : grid.getRegionCoordinate()) {
                    plotLatLngList.add(new LatLng(regionCoordinateList.getGpsCoordinate().getLatitude(), regionCoordinateList.getGpsCoordinate().getLongitude()));
                }

                // Same vertex average as findCenterOfProject, used as the position of the grid's
                // marker.
                double[] centroid = {0.0, 0.0};
                for (int i = 0; i < plotLatLngList.size(); i++) {
                    centroid[0] += plotLatLngList.get(i).latitude;
                    centroid[1] += plotLatLngList.get(i).longitude;
                }
                int totalPoints = plotLatLngList.size();

                double lati = centroid[0] / totalPoints;
                double longi = centroid[1] / totalPoints;

                PolygonOptions polygonOptions = new PolygonOptions();

                // A role matching none of the three adds no points to the options, so the polygon
                // added below has no vertices.
                if (userRole.equalsIgnoreCase(AppConstants.ADMIN)) {
                    polygonOptions.addAll(plotLatLngList).strokeColor(Color.BLACK)
                            .strokeWidth(4)
                            .geodesic(true)
                            .fillColor(0x1538f40d);
                } else if (userRole.equalsIgnoreCase(AppConstants.SUPERVISOR)) {
                    polygonOptions.addAll(plotLatLngList).strokeColor(Color.BLUE)
                            .strokeWidth(4)
                            .geodesic(true)
                            .fillColor(0x1538f40d);
                } else if (userRole.equalsIgnoreCase(AppConstants.VOLUNTEER)) {
                    polygonOptions.addAll(plotLatLngList).strokeColor(Color.RED)
                            .strokeWidth(4)
                            .geodesic(true)
                            .fillColor(0x1538f40d);
                }

                googleMap.addPolygon(polygonOptions);
                // Marker at the averaged point, titled with the grid name and drawn with the
                // assign_grid icon.
                googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(lati, longi))
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.assign_grid))
                        .title(grid.getName()));

                // The map keeps a single marker click listener, so each iteration replaces the
                // previous one. Each version only reads the tapped marker, so the last one serves
                // all markers.
                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {

                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(marker.getPosition())      // Sets the center of the map to the marker
                                .zoom(12)                   // Sets the zoom
                                .build();                   // Creates a CameraPosition from the builder
                        // Animates over 2000 ms to zoom 12 on the tapped marker; returning true
                        // consumes the click, so the map's default marker handling does not run.
                        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 2000, null);

                        return true;
                    }
                });
            }
        }
        LOG.info("<-- showGridOnMap");
    }
}

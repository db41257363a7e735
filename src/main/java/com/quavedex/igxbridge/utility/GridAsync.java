/*
 * Fetches one grid by its id on a background thread and turns the returned DTOs into Grid entities
 * with their ordered boundary coordinates. onPreExecute shows a progress dialog that cannot be
 * cancelled. doInBackground calls getGridBasedOnId and sets exceptionStatus if an exception is
 * thrown. onPostExecute, on the UI thread, dismisses the dialog and either shows a retry toast or
 * passes the list and its first grid to AdoptionActivity. The activity given to the constructor
 * must be an AdoptionActivity, because it is cast to that type on success.
 */
package com.quavedex.igxbridge.utility;

import android.accounts.Account;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.framework.rest.client.GridAPI;
import com.quavedex.bridge.platform.dto.GridDTO;
import com.quavedex.bridge.platform.dto.RegionCoordinateDTO;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.igxbridge.entity.GPSCoordinate;
import com.quavedex.igxbridge.entity.Grid;
import com.quavedex.igxbridge.entity.RegionCoordinate;
import com.quavedex.igxbridge.volunteer.AdoptionActivity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GridAsync extends AsyncTask<Void, Void, List<Grid>> {


    /**
     * Holds the background result; it keeps its previous value, null at first, when
     * getGridBasedOnId throws.
     */
    List<Grid> gridList;
    GoogleMap mMap;
    private static final Logger LOG = LoggerFactory.getLogger(AdoptionActivity.class);
    int gridId;
    /**
     * Written on the background thread and read in onPostExecute; AsyncTask runs these in that
     * order.
     */
    private boolean exceptionStatus = false;


    private ProgressDialog progressDialog;
    private Activity activity;
    private Account account;
    private CoreAPI coreAPI;

    /**
     * The CoreAPI is built here from a session for the given account, and it sends the fetch later
     * in doInBackground.
     */
    public GridAsync(Account account,Activity activity,int gridId,GoogleMap mMap) {
        Log.i("GridAsync", "GridAsync Constructor called");
        this.account = account;
        this.activity = activity;
        this.gridId=gridId;
        SessionManager sessionManager = new AndroidSessionManager(activity, account);
        this.coreAPI = CoreAPIFactory.getCoreAPI(sessionManager, activity);
        this.mMap=mMap;
    }


    @Override
    protected void onPreExecute() {

            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Loading Grid ...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
    }

    @Override
    protected List<Grid> doInBackground(Void... params) {


        try {
                LOG.info("--> doInBackground   getGridBasedOnId calling");
                gridList = getGridBasedOnId(gridId);
        }  catch (Exception e) {
                exceptionStatus = true;

                Log.e("Exception", "************************Exception Occur while fetching setup data***********");
                e.printStackTrace();

        }catch (Error er) {

            Log.e("Error", "************************Error occur while fetching setup data***********");
            er.printStackTrace();
        }
        return gridList;
    }

    @Override
    public void onPostExecute(List<Grid> gridList) {


            // A non-200 status or a null result gives an empty list, so those cases also end here
            // and not in the plotting branch.
            if (exceptionStatus || gridList.isEmpty()) {

                progressDialog.dismiss();
                Toast.makeText(activity, "Unable to Load Data!! Retry" , Toast.LENGTH_LONG).show();
                Log.e("Error", "***************** Error while getting gridDetail  after grid Count.*******************" );
            } else {
                LOG.info(" Successfully fetched data....");

                progressDialog.dismiss();

                AdoptionActivity adoptionActivity = (AdoptionActivity) activity;
                adoptionActivity.plotGrid(gridList,mMap);
                // Only the first grid is shown in the detail view, even if several grids matched.
                adoptionActivity.plottedGridListDetail(gridList.get(0));

            }

        }

    /**
     * Returns an empty list when the status is not 200 or the result is null, which onPostExecute
     * reports as a failed load. It never returns null.
     */
    private List<Grid> getGridBasedOnId(int gridId) {
        List<Grid> gridList = new ArrayList<>();
        // For gridId 42 this builds the filter "id = 42", and GridAPI.getGrid is called with its
        // other two arguments null.
        String criteria = "id = " + gridId;
        Log.i("Criteria", "**********" + criteria);
        Operation<List<GridDTO>> fetchGrid = GridAPI.getGrid(criteria, null, null);
        // The operation runs before its status and result are read; anything it throws propagates
        // to the catch blocks in doInBackground.
        coreAPI.dooNowOrThrow(fetchGrid);
        List<GridDTO> gridDTOList;
        // Only status 200 reads the result. A 408 is also logged as a network problem, and every
        // other status returns the empty list.
        if (fetchGrid.getStatus().intValue() != 200) {

            Log.e("->doInBackground ", "GridList_Fetch_Status =" + fetchGrid.getStatus());
            if (fetchGrid.getStatus().intValue() == 408) {

                Log.e("error", "Network Problem!!! Check your Connection");
            }
        } else {
            Log.i("->doInBackground ", "GridList_Fetch_Status =" + fetchGrid.getStatus());
            gridDTOList = fetchGrid.getResult();
            if (gridDTOList == null) {

                Log.e("-->DoInBackground ", "GridDTOList = null");
            } else {
                Log.i("-->DoInBackground ", "GridDTOList Size=" + String.valueOf(gridDTOList.size()));
                for (GridDTO gridDTOs : gridDTOList) {
                    Log.i("Inside", "********");
                    Grid grid;
                    // A DTO without a region coordinate list is skipped, so it produces no Grid at
                    // all.
                    if (gridDTOs.getRegionCoordinateList() != null) {
                        grid = new Grid();
                        List<RegionCoordinate> regionCoordinateLists= new ArrayList<>();
                        // An empty coordinate list still produces a Grid, with no coordinates.
                        if (gridDTOs.getRegionCoordinateList().size() > 0 && gridDTOs.getRegionCoordinateList() != null) {
                            for (RegionCoordinateDTO regionCoordinateDTOs : gridDTOs.getRegionCoordinateList()) {
                                RegionCoordinate regionCoordinateList= new RegionCoordinate();
                                regionCoordinateList.setOrderSequence(regionCoordinateDTOs.getOrderSequence());
                                double longitude,latitude;
                                int gpsCoordinateId;
                                latitude = regionCoordinateDTOs.getgPSCoordinate().getLatitude();
                                longitude = regionCoordinateDTOs.getgPSCoordinate().getLongitude();
                                gpsCoordinateId = regionCoordinateDTOs.getgPSCoordinate().getId();
                                // The GPSCoordinate constructor takes id, then longitude, then
                                // latitude, the reverse of the order in which they are read above.
                                GPSCoordinate gpsCoordinate = new GPSCoordinate(gpsCoordinateId, longitude, latitude);
                                regionCoordinateList.setId(regionCoordinateDTOs.getId());
                                regionCoordinateList.setGpsCoordinate(gpsCoordinate);
                                regionCoordinateLists.add(regionCoordinateList);
                            }
                        }
                        grid.setGridId(gridDTOs.getId());
                        // the notes field carries the estimated subscriber count
                        String estimated = gridDTOs.getNotes();
                        // Notes of "120" give 120. A non-numeric or null value throws
                        // NumberFormatException, which fails the whole load through
                        // doInBackground.
                        Integer estimatedSub = Integer.valueOf(estimated);
                        grid.setEstimatedSubscriber(estimatedSub);
                        // The description is taken from the grid code and the tenant from the
                        // entity type; the remaining fields come from the grid system and its edge
                        // length.
                        grid.setDescription(gridDTOs.getGridCode());
                        grid.setName(gridDTOs.getName());
                        grid.setGridType(gridDTOs.getGridSystem().getCode());
                        grid.setRegionCoordinate(regionCoordinateLists);
                        grid.setTenant(gridDTOs.getEntityType());
                        grid.setDistributionStrategy(gridDTOs.getGridSystem().getDistributionStrategy().getDataCode());
                        grid.setEntityType(gridDTOs.getGridSystem().getEntityType());
                        grid.setGridSystemId(gridDTOs.getGridSystem().getId());
                        grid.setUomValueId(gridDTOs.getGridSystem().getEdgeLength().getId());
                        grid.setUomCode(gridDTOs.getGridSystem().getEdgeLength().getUom().getCode());
                        grid.setUomValue(gridDTOs.getGridSystem().getEdgeLength().getValue());
                        gridList.add(grid);
                    }

                }
            }
            // If every DTO was skipped, get(0) throws IndexOutOfBoundsException, which
            // doInBackground catches and reports as a failed load.
            Log.e("<--getGridBasedOnId()", " Grid =" + String.valueOf(gridList.get(0).toString()));

        }
        return gridList;
    }


}

/*
 * Fetches the unadopted grids around the criteria's location on a background thread. Then, on the
 * UI thread, it saves the response as JSON in shared preferences, shows a dialog with the grid
 * count, zooms the map to level 12 and has AdoptionActivity plot the grids as markers. A progress
 * dialog given by the caller is reused, and a new one is made only when null is given. A thrown
 * exception sets exceptionStatus, which leads to a retry toast instead of plotting.
 */
package com.quavedex.igxbridge.utility;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.framework.rest.client.UnadoptedGridsAPI;
import com.quavedex.bridge.platform.unadopted.dto.UnadoptedGridsDTO;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.igxbridge.entity.Criteria;
import com.quavedex.igxbridge.volunteer.AdoptionActivity;
import com.quavedex.igxbridge.volunteer.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GridDetailAsync extends AsyncTask<Void, Void, UnadoptedGridsDTO> {


  GoogleMap mMap;

    private ProgressDialog progressDialog;
    private static final Logger LOG = LoggerFactory.getLogger(AdoptionActivity.class);
    private boolean exceptionStatus = false;



    Criteria criteria;
    UnadoptedGridsDTO responseUnAdoptedGridsDTO;
     private Account account;
    private CoreAPI coreAPI;
   private Activity activity;


    /**
     * progressDialog may be null; onPreExecute then creates one. The activity must be an
     * AdoptionActivity for the cast in onPostExecute.
     */
    public  GridDetailAsync(Account account, Activity activity, Criteria criteria,ProgressDialog progressDialog,GoogleMap mMap)
    {
        this.account=account;
        this.activity=activity;
        this.criteria=criteria;
        SessionManager sessionManager= new AndroidSessionManager(activity, account);
        this.coreAPI= CoreAPIFactory.getCoreAPI(sessionManager,activity);
        this.progressDialog=progressDialog;
        this.mMap=mMap;
    }



    @Override
    protected void onPreExecute() {

        // Reusing the caller's dialog keeps a single loading dialog on screen across both tasks.
        if(progressDialog==null)
        {
            progressDialog=new ProgressDialog(activity);
        }
            progressDialog.setMessage("Loading Grid ...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
    }


    @Override
    protected UnadoptedGridsDTO doInBackground(Void... params) {


        try {

                LOG.info(" UnAdoptedGridsDTO = {}", criteria);

                responseUnAdoptedGridsDTO = getCustomGridBasedOnRadius(criteria);
        }catch (Exception e) {
            exceptionStatus = true;

            Log.e("Exception", "************************Exception Occur while fetching setup data***********");
            e.printStackTrace();
        }catch (Error er) {

            Log.e("Error", "************************Error occur while fetching setup data***********");
            er.printStackTrace();
        }
        return responseUnAdoptedGridsDTO;
    }

    @Override
    public void onPostExecute(UnadoptedGridsDTO unAdoptedGridsDTOs) {


            // Only a thrown exception counts as failure here. A non-200 status still takes the
            // success branch, with the empty DTO built in getCustomGridBasedOnRadius.
            if (exceptionStatus) {

                progressDialog.dismiss();
                Toast.makeText(activity, "Unable to Load Data!! Retry" , Toast.LENGTH_LONG).show();
                Log.e("Error", "***************** Error while getting gridDetail  after grid Count.*******************" );
            } else {
                LOG.info(" Now plot all CG on the map ..Starting...");

                progressDialog.dismiss();
                insertUnAdoptedGridDTO(unAdoptedGridsDTOs);
                showGridCount(unAdoptedGridsDTOs.getCount());
                // The zoom level is fixed at 12 on every success, whatever the radius.
                mMap.moveCamera(CameraUpdateFactory.zoomTo(12));
                AdoptionActivity adoptionActivity = (AdoptionActivity) activity;
                adoptionActivity.plotGridUsingMarker(unAdoptedGridsDTOs,mMap);

            }

        }
    private void insertUnAdoptedGridDTO(UnadoptedGridsDTO unAdoptedGridsDTOs) {

        Log.i("--> insertUnAdoptedGrid", " UnAdoptedGridsDTO={}" + unAdoptedGridsDTOs);

        // the previous result is replaced by the latest one, stored as JSON
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.shared_pref_un_adopted_grid_data), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear removes every key in this preferences file, so after commit the file holds only
        // the grid list key.
        editor.clear();

        Gson gson = new GsonBuilder().create();
        String gridTypeList = gson.toJson(unAdoptedGridsDTOs);
        Log.d("GridList", gridTypeList);
        editor.putString(activity.getString(R.string.un_adopted_gridList),gridTypeList);
        // commit writes the change before returning; its boolean result is not checked.
        editor.commit();
        Log.i("<-- insertUnAdoptedGrid", " UnAdoptedGridsDTO=" + gridTypeList);


    }
    private UnadoptedGridsDTO getCustomGridBasedOnRadius(Criteria criteria) {

        // Starts with an empty DTO, so a non-200 status returns that DTO and not null.
        UnadoptedGridsDTO unAdoptedGridsDTOs = new UnadoptedGridsDTO();
        LOG.info("--> getCustomGridBasedOnRadius  criteria = {}",criteria.toString());
        LOG.info("Check Changes Displayed or not  criteria ={}",criteria.toString());

        // The criteria fields are passed by position: latitude, longitude, radius, the coordinate
        // flag, response count and grid type, followed by two nulls.
        Operation<UnadoptedGridsDTO> fetchUnAdoptedGrid=UnadoptedGridsAPI.getAllUnadoptedGrids(criteria.getLatitude(),criteria.getLongitude(),criteria.getRadius(),criteria.isNullRegionalCoordinatte(),criteria.getResponseCount(),criteria.getGridType(),null,null);
        coreAPI.dooNowOrThrow(fetchUnAdoptedGrid);
        if (fetchUnAdoptedGrid.getStatus().intValue() != 200) {

            LOG.error("->doInBackground UnAdoptedGridList_Fetch_Status ={}", fetchUnAdoptedGrid.getStatus());
            if (fetchUnAdoptedGrid.getStatus().intValue() == 408) {
                Log.e("error", "Network Problem!!! Check your Connection");
            }
        }else {
            LOG.info("->doInBackground UnAdoptedGridList_Fetch_Status = {}", fetchUnAdoptedGrid.getStatus());
            unAdoptedGridsDTOs=fetchUnAdoptedGrid.getResult();
            LOG.info("UnAdoptedGrid = {}",unAdoptedGridsDTOs.toString());

        }
        LOG.info("<-- getCustomGridBasedOnRadius  UnAdoptedGridList= {}",unAdoptedGridsDTOs);
        return unAdoptedGridsDTOs;
    }


    /**
     * Shows the count followed by a string resource, so a count of 25 reads "25 " plus that text.
     * The only button just dismisses the dialog.
     */
    void showGridCount(int count) {

        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        String title = "Result";
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        alert.setTitle(title);
        alert.setMessage(count +" "+activity.getString(R.string.alert_result_count));
        alert.create();
        alert.show();
    }


}

/*
 * Runs the first step of loading unadopted grids: on a background thread it asks the server how
 * many grids lie within the criteria's radius. On the UI thread it then chooses what to do. A
 * count of zero shows an alert. A count at or below the criteria's response count goes straight to
 * AdoptionSetUpData.getGridDetail, with the progress dialog still open. A larger count asks for
 * confirmation, and OK loads with the response count raised to the real count. A count of -1 marks
 * a failed fetch.
 */
package com.quavedex.igxbridge.utility;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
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

public class GridLoadAsync extends AsyncTask<Void,Void,Void> {

    private static final Logger LOG = LoggerFactory.getLogger(AdoptionActivity.class);
    GoogleMap mMap;
    private boolean exceptionStatus = false;
    Criteria criteria;
    /**
     * -1 after a non-200 status; it stays at its default 0 if the fetch throws. It is written in
     * the background and read in onPostExecute.
     */
    int responseCount;

    private ProgressDialog  progressDialog;
    private Activity activity;
    private Account account;

    private CoreAPI coreAPI;

     public GridLoadAsync(Account account, Activity activity, Criteria criteria,GoogleMap mMap) {
         this.account = account;

         this.activity = activity;
         this.criteria = criteria;
         this.mMap=mMap;
         SessionManager sessionManager = new AndroidSessionManager(activity, account);
         this.coreAPI = CoreAPIFactory.getCoreAPI(sessionManager,activity);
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
    protected Void doInBackground(Void... params) {


          try {
                  LOG.info("--> doInBackground  UnAdoptedGridsDTO ={}", criteria.toString());
                   // A -1 from a non-200 status is treated as a failure, the same as an exception.
                   responseCount = getGridCountBasedOnRadius();
                  if (responseCount == -1) {
                      exceptionStatus = true;

                  }

                  LOG.info(" <-- doInBackground Response Count ={}", responseCount);
              }catch (Exception e) {
                  exceptionStatus = true;

                  Log.e("Exception", "************************Exception Occur while Loading gridCount data***********");
                  e.printStackTrace();
              } catch (Error er) {
                  Log.e("Error", "************************Error occur while fetching setup data***********");
                  er.printStackTrace();
              }
              // Returns nothing, because the outcome travels through responseCount and
              // exceptionStatus.
              return null;
          }

    @Override
    protected void onPostExecute(Void aVoid) {


        if (exceptionStatus) {

            progressDialog.dismiss();
            Toast.makeText(activity, "Unable to Load Data!! Retry" , Toast.LENGTH_LONG).show();

            // This tells a bad status (-1) apart from a thrown exception, which leaves
            // responseCount at 0 and takes the else branch.
            if (responseCount == -1) {
                Log.e("Exception Occur" , "***************** Exception Occur , Unable to define the response Count*******************" );
            } else {
                Log.e("Error", "***************** Error while getting gridCount based on range and current LatLng.*******************" );
            }
        } else {
            Log.i("Loading"," data load started.....********");
            // The threshold is the same response count that was sent to the server with the
            // request.
            int gridCountThreshold = criteria.getResponseCount();
            LOG.info(" ****************** ResponseCount = {} , gridCountThreshold = {}  ***************", responseCount, gridCountThreshold);
            if (responseCount == 0) {
                progressDialog.dismiss();

                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setIcon(R.drawable.error);
                String title = "Alert ";
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alert.setTitle(title);
                alert.setMessage(activity.getString(R.string.alert_very_few_result));
                alert.create();
                alert.show();

            } else if( responseCount <= gridCountThreshold) {


                AdoptionSetUpData adoptionSetUpData = new AdoptionSetUpData(account, activity);
                adoptionSetUpData.getGridDetail(criteria,progressDialog,mMap);

            } else {
                // more grids than the threshold: ask before loading them all
                progressDialog.dismiss();
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setIcon(R.drawable.error);
                String title = "Alert ";
                alert.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        // Cancel only shows a hint; nothing is loaded and the criteria are left
                        // unchanged.
                        Toast.makeText(activity, "Reduce the range ! ", Toast.LENGTH_LONG).show();

                    }
                });
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AdoptionSetUpData adoptionSetUpData = new AdoptionSetUpData(account, activity);
                        // The criteria object is the caller's own, so the raised count also stays
                        // in it after this dialog closes.
                        criteria.setResponseCount(responseCount); //RESET CRITERIA RESPONSE COUNT to RESPONSE COUNT on CONFIRMATION
                        adoptionSetUpData.getGridDetail(criteria,progressDialog,mMap);
                    }
                });
                alert.setTitle(title);
                alert.setMessage(activity.getString(R.string.alert_too_much_result));
                alert.create();
                alert.show();
            }
        }
    }

    /**
     * Sends the same request as the detail fetch but keeps only the count from the result. It
     * returns -1 for any non-200 status, and doInBackground checks for that value.
     */
    public int getGridCountBasedOnRadius() {

        int gridResponseCount = -1;
        Operation<UnadoptedGridsDTO> fetchUnAdoptedGrid = UnadoptedGridsAPI.getAllUnadoptedGrids(criteria.getLatitude(), criteria.getLongitude(), criteria.getRadius(), criteria.isNullRegionalCoordinatte(), criteria.getResponseCount(), criteria.getGridType(),null,null);
        coreAPI.dooNowOrThrow(fetchUnAdoptedGrid);
        if (fetchUnAdoptedGrid.getStatus().intValue() != 200) {

            LOG.error("->doInBackground UnAdoptedGridList_Fetch_Status ={}", fetchUnAdoptedGrid.getStatus());
            if (fetchUnAdoptedGrid.getStatus().intValue() == 408) {

                Log.e("error", "Network Problem!!! Check your Connection");
            }

        } else {
            LOG.info("->doInBackground UnAdoptedGridList_Fetch_Status = {}", fetchUnAdoptedGrid.getStatus());

            gridResponseCount = fetchUnAdoptedGrid.getResult().getCount();

            LOG.info("Grid Response Count ={}", gridResponseCount);
        }
        return gridResponseCount;
    }
    }

/*
 * Starts the adoption screen's background tasks from the UI thread. Each public method except
 * getSetUpData first asks a new SessionFetcher whether the network is available. If it is, the
 * method starts one AsyncTask; if not, it logs and shows the same connection-error toast. Nothing
 * is returned, so results come only through the tasks themselves. getSetUpData starts SetUpData
 * without that check and uses the account and activity passed to it instead of the stored ones.
 */
package com.quavedex.igxbridge.utility;

import android.accounts.Account;
import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.igxbridge.entity.Criteria;
import com.quavedex.igxbridge.entity.Grid;
import com.quavedex.igxbridge.volunteer.AdoptionActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class fetch and decide which async task to call as per service request.
 */
public class AdoptionSetUpData {

    /**
     * Logs under AdoptionActivity's logger name.
     */
    private Logger LOG = LoggerFactory.getLogger(AdoptionActivity.class);
    private Activity activity;
    private Account account;
    private CoreAPI coreAPI;

    /**
     * Constructor for AdoptionSetUpData
     */
    public AdoptionSetUpData(Account account, Activity activity) {
        this.account = account;
        this.activity = activity;
        SessionManager sessionManager = new AndroidSessionManager(activity, account);
        // Each instance builds its own session manager and CoreAPI from the given account and
        // activity.
        this.coreAPI = CoreAPIFactory.getCoreAPI(sessionManager, activity);

    }

    /**
     * This method get grid response count.
     */
    public void getGridResponseCount(Criteria criteria,GoogleMap mMap)
    {
        // A new SessionFetcher per call, so availability is checked at the moment of each request.
        SessionFetcher sessionFetcher = new SessionFetcher(activity, account);
        if (sessionFetcher.isNetworkAvailable())
        {
            new GridLoadAsync(account, activity, criteria,mMap).execute();
        } else {
            LOG.error("Network Not Available.....");
            Toast.makeText(activity, "Error in Connection ! Try Again.", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * This method get set Up data detail.
     */
    public void getSetUpData(Account account, Activity activity,Class targetClass,ProgressDialog progressDialog) {

        LOG.info("--> getSetUpData account ={},activity={}",account,activity);
        // No network check on this path; SetUpData gets the caller's progress dialog and target
        // class.
        SetUpData setUpData = new SetUpData(account, activity,targetClass,progressDialog);
        setUpData.execute();
        LOG.info("<-- getSetUpData  setup Done");

    }

    /**
     * This method delegate call to
     * GridDetailAsync  for fetching grid detail for volunteer.
     */
    public void getGridDetail(Criteria criteria, ProgressDialog progressDialog,GoogleMap mMap) {

        SessionFetcher sessionFetcher=new SessionFetcher(activity,account);

        if(sessionFetcher.isNetworkAvailable())
        {
            // The caller's progress dialog is handed to GridDetailAsync rather than created here.
            new GridDetailAsync(account,activity,criteria,progressDialog,mMap).execute();
        }
        else
        {
            LOG.error("Network Not Available.....");
            Toast.makeText(activity, "Error in Connection ! Try Again.", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * This method delegate call to Adopt GridDTO async task for adopting selected grid.
     */
    public void adoptSelectedGrid(Grid customGridDTO,GoogleMap mMap)
    {
        SessionFetcher sessionFetcher=new SessionFetcher(activity,account);
        if(sessionFetcher.isNetworkAvailable())
        {
            // AdoptGridAsync shows its own progress dialog and, after a successful adoption, calls
            // back into loadAdoptedAndLeadDetail.
            new AdoptGridAsync(account,activity,customGridDTO,mMap).execute();
        }
        else
        {
            LOG.error("Network Not Available.....");
            Toast.makeText(activity, "Error in Connection ! Try Again.", Toast.LENGTH_LONG).show();
        }
    }

    public void loadAdoptedAndLeadDetail(int userId,boolean reDirectToHome)
    {
        SessionFetcher sessionFetcher=new SessionFetcher(activity,account);
        if(sessionFetcher.isNetworkAvailable())
        {
            // reDirectToHome is passed on unchanged; AdoptGridAsync calls this with true after
            // adopting.
            new LoadAdoptedGridAsync(account,activity,userId,reDirectToHome).execute();
        }
        else
        {
            LOG.error("Network Not Available.....");
            Toast.makeText(activity, "Error in Connection ! Try Again.", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * This method delegate call to UnAdopt GridDTO async task for leaving selected grid.
     */
    public void unAdoptSelectedGrid(Grid customGridDTO,int userID)
    {
        SessionFetcher sessionFetcher=new SessionFetcher(activity,account);
        if(sessionFetcher.isNetworkAvailable())
        {
            // Unlike adoption, the user id comes from the caller instead of being read from
            // preferences.
            new UnAdoptGridAsync(account,activity,customGridDTO,userID).execute();
        }
        else
        {
            LOG.error("Network Not Available.....");
            Toast.makeText(activity, "Error in Connection ! Try Again.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This method calls the grid api to get the grid detail.
     */
    public void getGrid(int gridId,GoogleMap mMap) {
        LOG.info("--> GetGrid   gridId ={}",gridId);
        SessionFetcher sessionFetcher = new SessionFetcher(activity, account);
        if (sessionFetcher.isNetworkAvailable()) {
            LOG.info("sessionFetcher Inside fetcher  going to call GridAsyn Classs");
            // Fetches the single grid by id; the map is passed on for the task to use.
            new GridAsync(account, activity, gridId,mMap).execute();
        } else {
            LOG.error("Network Not Available.....");
            Toast.makeText(activity, "Error in Connection ! Try Again.", Toast.LENGTH_LONG).show();
        }

    }
}

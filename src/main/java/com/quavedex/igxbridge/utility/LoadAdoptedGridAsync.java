/*
 * Downloads the grids adopted by a user and the leads in the grid system that matches the user's
 * role, then caches both on the device while a progress dialog blocks the screen. doInBackground
 * calls getAdoptedGrid and then storeGridList, which saves the grids as JSON in shared
 * preferences. It next reads the role and grid-type list that are already stored in preferences,
 * picks a grid type with findGridType, fetches leads with getLeadDetail and writes them to the
 * leadDetail table through insertLeadInfo. onPostExecute reads the exceptionStatus flag set by
 * that chain to choose between showing a retry toast and reopening a screen.
 */
package com.quavedex.igxbridge.utility;

import android.accounts.Account;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.framework.rest.client.DistributionNetworkAPI;
import com.quavedex.bridge.platform.dto.DistributionNodeDTO;
import com.quavedex.bridge.platform.dto.DistributionNodeServingGridDTO;
import com.quavedex.bridge.platform.dto.LeadAddressDTO;
import com.quavedex.bridge.platform.dto.LeadContactDTO;
import com.quavedex.bridge.platform.dto.LeadDTO;
import com.quavedex.bridge.platform.dto.RegionCoordinateDTO;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.igxbridge.entity.Address;
import com.quavedex.igxbridge.entity.GPSCoordinate;
import com.quavedex.igxbridge.entity.Grid;
import com.quavedex.igxbridge.entity.Lead;
import com.quavedex.igxbridge.entity.RegionCoordinate;
import com.quavedex.igxbridge.volunteer.AdoptionActivity;
import com.quavedex.igxbridge.volunteer.R;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The adoptedGrid and leadList fields hold the results of the last background run and are
 * package-visible.
 */
public class LoadAdoptedGridAsync extends AsyncTask<Void, Void, Void> {
    List<Grid> adoptedGrid;
    List<Lead> leadList;
    boolean reDirectToHome;
    private ProgressDialog progressDialog;
    private boolean exceptionStatus = false;
    private Account account;
    private CoreAPI coreAPI;
    private Activity activity;
    private int userId;
    private static final Logger LOG = LoggerFactory.getLogger(AdoptionActivity.class);

    /**
     * Builds a session manager and CoreAPI for the given activity and account, so every remote
     * call in this task runs under that account's session.
     */
    public LoadAdoptedGridAsync(Account account, Activity activity, int userId, boolean reDirectToHome) {
        this.account = account;
        this.activity = activity;
        SessionManager sessionManager = new AndroidSessionManager(activity, account);
        coreAPI =  CoreAPIFactory.getCoreAPI(sessionManager,activity);
        this.userId = userId;
        this.reDirectToHome = reDirectToHome;
    }

    @Override
    protected void onPreExecute() {

        // The dialog is not cancelable, so the user cannot dismiss it and act on the screen until
        // onPostExecute dismisses it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Updating Grid ...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();


    }

    /**
     * Steps must run in this order: grids are cached first, and the lead query depends on the grid
     * type derived from the stored role and grid-type list.
     */
    @Override
    protected Void doInBackground(Void... params) {
        try {
            LOG.info("--> doInBackground  userId ={}", userId);
            adoptedGrid = getAdoptedGrid(userId);
            storeGridList(adoptedGrid);
            String userRole = getUserRole();
            LOG.info("Role ={}",userRole);
            List<String> gridTypeList = getGridTypeList();
            String gridType = findGridType(userRole, gridTypeList);
            leadList = getLeadDetail(gridType);
            LOG.info("LeadList ={} ", leadList);
            insertLeadInfo(leadList);
        } catch (Exception e) {
            // Any Exception in the chain, such as a NumberFormatException from grid notes, sets
            // this flag so onPostExecute shows the retry toast instead of navigating.
            exceptionStatus = true;

            Log.e("Exception", "************************Exception Occur while Loading gridCount data***********");
            e.printStackTrace();
        } catch (Error er) {
            // An Error is logged here but leaves exceptionStatus false, so onPostExecute still
            // navigates as on success.
            Log.e("Error", "************************Error occur while fetching setup data***********");
            er.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs on the UI thread; the dialog is dismissed before either outcome.
        progressDialog.dismiss();
        if (exceptionStatus) {
            Toast.makeText(activity, "Unable to Load Data!! Retry", Toast.LENGTH_LONG).show();
            Log.e("Error", "***************** Exception Occur while adopting grid...*******************");
        } else if (reDirectToHome) {
            Intent HomeActivity = new Intent(activity, com.quavedex.igxbridge.volunteer.HomeActivity.class);
            HomeActivity.putExtra("account", account);
            activity.startActivity(HomeActivity);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
        } else {
            // When reDirectToHome is false, the same activity class is started again with the
            // account, so it reloads with the freshly cached data, and the current instance is
            // finished.
            Intent intent = new Intent(activity, activity.getClass());
            intent.putExtra("account", account);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
        }

    }

    /**
     * Replaces the whole leadDetail table: rows are deleted first, so an empty lead list (for
     * example after a non-OK fetch) leaves the table empty.
     */
    private void insertLeadInfo(List<Lead> leadList) {
        LOG.info("--> insertLeadInfo", "Inside  insertLeadInfo methods");
        SQLiteDatabase sdb = new DBConfig().getDBSignUp();
        sdb.execSQL("delete from leadDetail");

        for (Lead lead : leadList) {
            ContentValues values = new ContentValues();
            // The lead's type field holds the assignee's actor id (set in getLeadDetail), which is
            // why it goes into ASSIGNEEID.
            values.put("ASSIGNEEID", lead.getType());
            values.put("PHONE", lead.getPhone());
            values.put("LEADID", lead.getLeadId());
            values.put("PRODUCTID", lead.getProductId());
            values.put("NAME", lead.getName());
            // All addresses write to the same keys, so for a lead with several addresses the row
            // stores the values of the last one in the list.
            for (Address address : lead.getLeadAddressList()) {
                values.put("ADDRESS", address.getAddressLine1());
                values.put("PINCODE", address.getPinCode());
                values.put("LATITUDE", address.getLatitude());
                values.put("LONGITUDE", address.getLongitude());
                values.put("GRIDID", address.getGridId());
            }
            sdb.insert("leadDetail", null, values);
        }
        LOG.info("<--insertAllProduct", "Successfully Inserted into table...");
        sdb.close();
    }

    /**
     * clear() removes every key in this preferences file before the JSON is written, so stale
     * grids never mix with new ones; commit() writes synchronously, which is acceptable because
     * this runs on the background thread.
     */
    public void storeGridList(List<Grid> AdoptedGrid) {

        Log.i("--> filterGridBasedUser", " gridlist={}" + AdoptedGrid);
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.shared_pref_filterGrid), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        Gson gson = new GsonBuilder().create();
        String gridList = gson.toJson(AdoptedGrid);
        Log.d("GridList", gridList);
        editor.putString(activity.getString(R.string.shared_pref_Grid), gridList);
        editor.commit();
        Log.i("<-- filterGridBasedUser", " gridList=" + AdoptedGrid);
    }

    /**
     * Fetches leads whose address locality grid belongs to the given grid system code and maps
     * each LeadDTO to a Lead; a non-OK status or a null result gives an empty list.
     */
    private List<Lead> getLeadDetail(String gridType) {

        List<Lead> leadsList = new ArrayList<>();
        List<LeadDTO> leadDTOList = new ArrayList<LeadDTO>();

        // For a grid type of X, the criteria becomes
        // leadAddressList.address.localityGrid.gridSystem.code='X'.
        String criteria = "leadAddressList.address.localityGrid.gridSystem.code='" + gridType + "'";

        Operation<List<LeadDTO>> fetchLead;
        fetchLead = com.quavedex.bridge.framework.rest.client.LeadAPI.getLead(criteria, null, null);
        coreAPI.dooNowOrThrow(fetchLead);

        // A timeout status only adds a network message to the log; every non-OK status falls
        // through to returning the empty list.
        if (fetchLead.getStatus() != HttpURLConnection.HTTP_OK) {
            LOG.error("->doInBackground leadList_Fetch_Status ={}", fetchLead.getStatus());
            if(fetchLead.getStatus().intValue() == HttpURLConnection.HTTP_CLIENT_TIMEOUT){
                Log.e("error", "Network Problem!!! Check your Connection");
            }
        } else {
            LOG.info("->doInBackground  LeadList_Fetch_Status ={}", fetchLead.getStatus());
            leadDTOList = fetchLead.getResult();
            LOG.info("LeadDTOList ={}", leadDTOList);
            if (leadDTOList == null) {
                LOG.error("--> DoInBackground  LeadList={}", leadDTOList);
            } else {

                for (LeadDTO leadDTOs : leadDTOList) {

                    List<Address> leadAddressesList = new ArrayList<Address>();
                    Lead lead = new Lead();
                    Address address = new Address();

                    for (LeadAddressDTO leadAddressDTO : leadDTOs.getLeadAddressList()) {
                        address.setAddressId(leadAddressDTO.getId());
                        address.setAddressLine1(leadAddressDTO.getAddress().getAddressLine1());
                        address.setAddressLine2(leadAddressDTO.getAddress().getAddressLine2());
                        address.setAddressType(leadAddressDTO.getLeadAddressType().getLabel());
                        address.setPinCode(leadAddressDTO.getAddress().getPinCode());
                        address.setLatitude(leadAddressDTO.getAddress().getLatitude());
                        address.setLongitude(leadAddressDTO.getAddress().getLongitude());
                        // The grid id is taken from the first locality grid of the address.
                        address.setGridId(leadAddressDTO.getAddress().getLocalityGrid().get(0).getId());
                        leadAddressesList.add(address);
                    }
                    lead.setLeadId(leadDTOs.getId());
                    lead.setProductId(leadDTOs.getProduct().getId());
                    // Phone is set from each contact whose type data code matches
                    // CONTACT_TYPE.MOBILE ignoring case, so if several match the last one wins;
                    // with none, the phone stays unset.
                    lead.setType(leadDTOs.getAssignee().getActorId());

                    for (LeadContactDTO leadContactDTOs : leadDTOs.getLeadContactList()) {
                        if (leadContactDTOs.getContact().getContactType().getDataCode().equalsIgnoreCase("CONTACT_TYPE.MOBILE")) {
                            lead.setPhone(leadContactDTOs.getContact().getContactValue());
                        }
                    }

                    lead.setName(leadDTOs.getName());
                    lead.setLeadAddressList(leadAddressesList);
                    leadsList.add(lead);

                }

            }

        }
            LOG.info("--> getLeadDetail customersList ={}", leadsList);

        return leadsList;
    }

    /**
     * Looks up distribution nodes managed by the user, with criteria such as manager.actorId='42'
     * for userId 42, and converts the serving grids of the first node only into Grid entities.
     */
    private List<Grid> getAdoptedGrid(int userId) {
        String criteria = "manager.actorId='" + String.valueOf(userId) + "'";
        List<Grid> gridList = new ArrayList<Grid>();
        List<DistributionNodeDTO> distributionNodeDTOLists = new ArrayList<>();
        DistributionNodeDTO distributionNodeDTO;


        Operation<List<DistributionNodeDTO>> fetchDistributionNode;
        fetchDistributionNode = DistributionNetworkAPI.getDistributionNode(criteria, null, null);
        coreAPI.dooNowOrThrow(fetchDistributionNode);

        if (fetchDistributionNode.getStatus() != HttpURLConnection.HTTP_OK) {
            LOG.error("->doInBackground DistributionList_Fetch_Status ={}", fetchDistributionNode.getStatus());
            if(fetchDistributionNode.getStatus().intValue() == HttpURLConnection.HTTP_CLIENT_TIMEOUT){
                Log.e("error","Network Problem!!! Check your Connection");
            }

        } else {
            Log.d("fetch Status", "*********** fetch Status =" + fetchDistributionNode.getStatus());
            distributionNodeDTOLists = fetchDistributionNode.getResult();
            Log.d("result", "FetchResult ********************" + distributionNodeDTOLists);
            Log.d("size ", "Size ============" + distributionNodeDTOLists.size());

            if (distributionNodeDTOLists.size() > 0) {
                LOG.info("distributionList Exits for log in user .....  is null");
                distributionNodeDTO = distributionNodeDTOLists.get(0);
                for (DistributionNodeServingGridDTO distributionNodeServingGridDTO : distributionNodeDTO.getDistributionNodeServingGridList()) {
                    // Only active serving grids with a non-null, non-empty region coordinate list
                    // become Grid entries; others are skipped.
                    if (distributionNodeServingGridDTO.isActive && (distributionNodeServingGridDTO.getGrid().getRegionCoordinateList() != null)) {
                        if (distributionNodeServingGridDTO.getGrid().getRegionCoordinateList().size() > 0) {
                            Grid grid = new Grid();
                            List<RegionCoordinate> regionCoordinateLists = new ArrayList<RegionCoordinate>();

                            if ((distributionNodeServingGridDTO.getGrid().getRegionCoordinateList().size() > 0) && (distributionNodeServingGridDTO.getGrid().getRegionCoordinateList() != null)) {
                                for (RegionCoordinateDTO regionCoordinateDTO : distributionNodeServingGridDTO.getGrid().getRegionCoordinateList()) {

                                    RegionCoordinate regionCoordinateList = new RegionCoordinate();
                                    regionCoordinateList.setOrderSequence(regionCoordinateDTO.getOrderSequence());
                                    double latitude = regionCoordinateDTO.getgPSCoordinate().getLatitude();
                                    double longitude = regionCoordinateDTO.getgPSCoordinate().getLongitude();
                                    int gId = regionCoordinateDTO.getgPSCoordinate().getId();

                                    // GPSCoordinate takes its arguments in the order id,
                                    // longitude, latitude.
                                    GPSCoordinate gpsCoordinate = new GPSCoordinate(gId, longitude, latitude);
                                    regionCoordinateList.setId(regionCoordinateDTO.getId());
                                    regionCoordinateList.setGpsCoordinate(gpsCoordinate);
                                    regionCoordinateLists.add(regionCoordinateList);
                                }
                            }

                            grid.setGridId(distributionNodeServingGridDTO.getGrid().getId());
                            //get estimated subscriber form notes field
                            String estimated = distributionNodeServingGridDTO.getGrid().getNotes();
                            // The notes field holds the estimated subscriber count: null or blank
                            // notes give 1, " 25 " gives 25, and non-numeric text throws
                            // NumberFormatException, which doInBackground turns into the failure
                            // path.
                            estimated = estimated == null ? "" : estimated.trim();
                            if (estimated.equalsIgnoreCase("") || estimated.isEmpty()) {
                                grid.setEstimatedSubscriber(1);
                            } else {
                                Integer estimatedSub = Integer.valueOf(estimated);
                                grid.setEstimatedSubscriber(estimatedSub);
                            }

                            grid.setGridType(distributionNodeServingGridDTO.getGrid().getGridSystem().getCode());
                            grid.setDescription(distributionNodeServingGridDTO.getGrid().getGridCode());
                            grid.setName(distributionNodeServingGridDTO.getGrid().getName());
                            grid.setGridType(distributionNodeServingGridDTO.getGrid().getGridSystem().getCode());
                            grid.setRegionCoordinate(regionCoordinateLists);
                            grid.setTenant(distributionNodeServingGridDTO.getGrid().getEntityType());
                            gridList.add(grid);
                        }
                    }

                }
            }
        }
        LOG.info("<- getAdoptedGrid unadoptedGridList", gridList.toString());

        return gridList;
    }

    /**
     * Reads the role saved under the shared_pref_user_role key in the grid-data preferences,
     * defaulting to AppConstants.NONE when nothing is stored.
     */
    public String getUserRole() {

        Log.d("getUserRole", " --> getUserRole **************************************************");
        Context context = ContextClass.getAppContext();
        String value;
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.shared_pref_grid_data),
                Context.MODE_PRIVATE);

        value = preferences.getString(context.getString(R.string.shared_pref_user_role), AppConstants.NONE);

        Log.d("<--getUserRole", "value = " + value);

        return value;

    }

    /**
     * Reads a JSON array of grid type codes from the grid-data preferences and parses it with Gson
     * into a list of strings.
     */
    public List<String> getGridTypeList() {
        String value = "";
        Log.d("--> getGridTypeList", " --> getGridType********************************");
        List<String> gridTypeList = new ArrayList<String>();
        Context context = ContextClass.getAppContext();
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.shared_pref_grid_data),
                Context.MODE_PRIVATE);
        value = preferences.getString(context.getString(R.string.grid_type), "none");

        Log.d("gridTypeList", "*********  fetched value....." + value);
        Gson gson = new Gson();
        Type collectionType = new TypeToken<List<String>>() {
        }.getType();
        gridTypeList = gson.fromJson(value, collectionType);

        Log.d("<-- getGridTypeList", "value = " + gridTypeList);

        return gridTypeList;

    }

    /**
     * Maps the role to a position in the grid-type list: ADMIN takes index 0, SUPERVISOR index 1
     * and VOLUNTEER index 2, compared ignoring case. For the list [A, B, C] and role SUPERVISOR
     * the result is B. An empty list or any other role gives an empty string.
     */
    public String findGridType(String userRole, List<String> gridTypeList) {

        Log.i("findGridType", "-->findGridType ****");
        String gridType = "";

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


}

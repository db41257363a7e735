/*
 * Adopts one map grid for the signed-in user as a background task, shown behind a progress dialog
 * the user cannot cancel. doInBackground loads the grid's full record and reads the user id from
 * the "user" preferences. It then fetches the user's distribution nodes and checks whether any
 * active serving-grid entry already holds this grid. If none does, it appends the grid to the
 * user's first node, or creates a new node serving only this grid when the user has no node.
 * Outcome flags set on the worker thread let onPostExecute choose the toast and, on success, clear
 * the plotted-grid preferences and reload the user's adopted grids.
 */
package com.quavedex.igxbridge.utility;

import android.accounts.Account;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.framework.rest.client.DistributionNetworkAPI;
import com.quavedex.bridge.framework.rest.client.GridAPI;
import com.quavedex.bridge.platform.dto.ActorDTO;
import com.quavedex.bridge.platform.dto.DistributionNodeDTO;
import com.quavedex.bridge.platform.dto.DistributionNodeServingGridDTO;
import com.quavedex.bridge.platform.dto.GlobalRefClassDTO;
import com.quavedex.bridge.platform.dto.GlobalRefDataDTO;
import com.quavedex.bridge.platform.dto.GridDTO;
import com.quavedex.bridge.platform.dto.LanguageDTO;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.igxbridge.entity.Grid;
import com.quavedex.igxbridge.volunteer.AdoptionActivity;
import com.quavedex.igxbridge.volunteer.R;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p/>
 * This class contains the logic for adopt selected area .
 */
public class AdoptGridAsync extends AsyncTask<Void, Void, Void> {

    /**
     * Logs under AdoptionActivity's logger name, so entries from this task appear with that name.
     */
    private static final Logger LOG = LoggerFactory.getLogger(AdoptionActivity.class);
    /**
     * Filled from getUserId in doInBackground before checkIsThereAnyDistributionListOfUser runs,
     * since that method builds its criteria from this field; it is -1 when no user id is stored.
     */
    int actorId;
    DistributionNodeDTO distributionNodeDTOObject;
    /**
     * First of the user's fetched nodes; only this node gets the new grid appended, even when the
     * user has several.
     */
    DistributionNodeDTO exitingDistributionNodeDTO;
    List<DistributionNodeDTO> exitingDistributionNodeDTOList;
    private ProgressDialog progressDialog;
    /**
     * Set only when an Exception is caught; a caught Error leaves it false.
     */
    private boolean exceptionStatus;
    private Grid customGridDTO;
    private Activity activity;
    private Account account;
    private CoreAPI coreAPI;
    /**
     * Full grid record fetched by id, placed into the new serving-grid entry on both the update
     * and the create path.
     */
    GridDTO unAdoptedGidDTO;
    boolean isExitingUserDistributionList = false;
    /**
     * Set when another node already serves the grid or when creating a new node fails; never set
     * together with isCreated.
     */
    boolean isAlreadyAdoptedByOther = false;
    Boolean isCreated=false;
    GoogleMap mMap;

    /**
     * Constructor for AdoptGridAsync
     */
    public AdoptGridAsync(Account account, Activity activity, Grid customGridDTO, GoogleMap mMap) {
        this.exceptionStatus = false;
        this.account = account;
        this.activity=activity;
        this.customGridDTO=customGridDTO;
        // The CoreAPI is built once here, and every request in this task runs through it
        // synchronously with dooNowOrThrow on the worker thread.
        SessionManager sessionManager = new AndroidSessionManager(activity, account);
        this.coreAPI = CoreAPIFactory.getCoreAPI(sessionManager, activity);
        this.mMap=mMap;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground; onPostExecute dismisses the dialog on every
        // path, including after an exception.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Adopting Grid ...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {

        try {

            // On a non-200 grid fetch getSelectedGridDetail returns an empty list, so get(0)
            // throws and the catch below turns it into the retry toast; a null result from a 200
            // fetch also throws here.
            unAdoptedGidDTO = getSelectedGridDetail(customGridDTO).get(0);
            // Must come before the node lookup below, whose criteria reads the actorId field.
            actorId=getUserId();
            LOG.info("ActorId = {}",actorId);

              // A non-empty result selects the append path below and an empty one the create path;
              // a failed fetch throws and ends in the catch.
              exitingDistributionNodeDTOList=  checkIsThereAnyDistributionListOfUser();

                   if(exitingDistributionNodeDTOList.size()>0)
                   {
                       exitingDistributionNodeDTO=exitingDistributionNodeDTOList.get(0);
                       isExitingUserDistributionList=true;
                   }
            LOG.info("isExitingUserDistributionList ={}",isExitingUserDistributionList);

            //check if the Grid is already adopted
            LOG.info(" CustomGridDTO = {}",customGridDTO.toString());
            // Matches any node holding an active serving-grid entry for this grid id whose grid
            // has region coordinates, so a non-empty result means the grid is already taken. For
            // grid id 42 the clause reads grid.id= 42.
            String criteriaBeforeAdoption = "distributionNodeServingGridList.isActive=true And distributionNodeServingGridList.grid.id= " + customGridDTO.getGridId()+" And distributionNodeServingGridList.grid.regionCoordinateList !=null";
            List<DistributionNodeDTO> distributionNodeDTOList_BeforeAdoption = new ArrayList<>();
            Operation<List<DistributionNodeDTO>> fetchDistributionNode = DistributionNetworkAPI.getDistributionNode(criteriaBeforeAdoption, null, null);
            coreAPI.dooNowOrThrow(fetchDistributionNode);
            // On a non-200 status neither outcome flag is set, so onPostExecute shows the generic
            // retry message.
            if (fetchDistributionNode.getStatus() != 200) {
                LOG.error("->doInBackground DistributionList_Fetch_Status ={}", fetchDistributionNode.getStatus());
                if (fetchDistributionNode.getStatus() == 408) {
                    Log.e("error", "Network Problem!!! Check your Connection");
                }
            } else {
                Log.i("fetch Status", "*********** fetch Status =" + fetchDistributionNode.getStatus());
                List<DistributionNodeDTO> distributionNodeDTOLists = fetchDistributionNode.getResult();
                Log.i("result", "Fetchresult ********************" + distributionNodeDTOLists);
                Log.i("size ", "Size ============" + distributionNodeDTOLists.size());
                // Only an empty match goes on to adopt; a non-empty one falls to the final else,
                // which sets isAlreadyAdoptedByOther.
                if (distributionNodeDTOLists.size() == 0)
                {
                    //This Grid is not adopted >>Proceed for adoption
                    Log.d("DistriutionNode", "DistributionNodeDTO .....  is null");
                    Log.i("Successful", "User Can proceed for adoption");

            if(isExitingUserDistributionList)
            {
                // Copies the node's current entries into a new list and appends one for this grid,
                // so the grids the user already holds are sent back with the update.
                List<DistributionNodeServingGridDTO> distributionNodeServingGridDTOList=new ArrayList<>();
                DistributionNodeServingGridDTO newDistributionNodeServingGridDTO = new DistributionNodeServingGridDTO();

                for (DistributionNodeServingGridDTO distributionNodeServingGridDTO : exitingDistributionNodeDTO.getDistributionNodeServingGridList()) {
                    distributionNodeServingGridDTOList.add(distributionNodeServingGridDTO);
                }
                newDistributionNodeServingGridDTO.setGrid(unAdoptedGidDTO);
                newDistributionNodeServingGridDTO.setIsActive(true);
                // Id 0, as createDistributionNodeDTO uses for every object it builds fresh.
                newDistributionNodeServingGridDTO.setId(0);
                distributionNodeServingGridDTOList.add(newDistributionNodeServingGridDTO);
                //Add Grid in Exisiting List
                exitingDistributionNodeDTO.setDistributionNodeServingGridList(distributionNodeServingGridDTOList);
                List<DistributionNodeDTO> distributionNodeDTOList=new ArrayList<>();
                distributionNodeDTOList.add(exitingDistributionNodeDTO);
                // The update call takes a list, so the single node is wrapped in one.
                Operation<List<DistributionNodeDTO>> updateDistribution= DistributionNetworkAPI.updateDistributionNodes(distributionNodeDTOList);
                coreAPI.dooNowOrThrow(updateDistribution);

                // If the update fails, neither flag is set and the user sees the generic retry
                // message rather than the other-adopter one.
                if (updateDistribution.getStatus() == 200 && updateDistribution.getResult() != null) {

                    isCreated = true;
                    Log.d("Successfully Updated", "****************************Updated Successfully *****************************");

                }



            }
           else
            {

                     // Builds a node named after the grid, managed by actorId, serving only this
                     // grid.
                     distributionNodeDTOObject=    createDistributionNodeDTO(customGridDTO,unAdoptedGidDTO,actorId);

                    Operation<DistributionNodeDTO> createDistributionNodeOpn = DistributionNetworkAPI.createDistributionNode(distributionNodeDTOObject);
                    coreAPI.dooNowOrThrow(createDistributionNodeOpn);
                    // Success needs both a 200 status and a non-null body.
                    if (createDistributionNodeOpn.getStatus() == 200 && createDistributionNodeOpn.getResult() != null) {

                        isCreated = true;
                        DistributionNodeDTO distributionNodeDTO1 = createDistributionNodeOpn.getResult();
                        LOG.info("distnodeOBJ={} distnod={}",distributionNodeDTO1,distributionNodeDTO1.toString());
                        LOG.info("DistId ={} ,name={}",distributionNodeDTO1.getId(),distributionNodeDTO1.getName());
                        LOG.info("********************* Value Check ******************** get={}",createDistributionNodeOpn);
                    }
                    else
                    {
                        // Any failed create is reported as adoption by someone else, unlike a
                        // failed update.
                        isAlreadyAdoptedByOther =true;
                        LOG.error("SomeOne Else has already opted befor you........!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                        Log.d("distributionDTO det", distributionNodeDTOLists.toString());
                        Log.d("size", "size = " + distributionNodeDTOLists.size());
                    }

                }
            }
            else {
                    // Reached when the pre-adoption lookup found at least one node already serving
                    // this grid.
                    isAlreadyAdoptedByOther=true;

                    }
                    }

        } catch (Exception e) {
            // Any exception from the calls above, including a failed node lookup or an empty grid
            // list, lands here.
            exceptionStatus = true;
            Log.e("Exception", "************************Exception Occur while fetching setup data***********");
            e.printStackTrace();
        } catch (Error er) {
            // An Error is only logged, so onPostExecute picks its message from whatever flags were
            // set before it, most likely the generic retry.
            Log.e("Error", "************************Error occur while fetching setup data***********");
            er.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        // exceptionStatus takes priority over both outcome flags.
        if (exceptionStatus) {
            progressDialog.dismiss();
            Toast.makeText(activity, "Unable to Adopt Area ! Retry", Toast.LENGTH_LONG).show();
            Log.e("Error","***************** Exception Occur while adopting grid...*******************");
        }
        else
        {
            progressDialog.dismiss();


            // isCreated is checked first; doInBackground never sets it together with
            // isAlreadyAdoptedByOther.
            if(isCreated)
        {
            Toast.makeText(activity, "Successfully Adopted !",Toast.LENGTH_LONG).show();

            LOG.info("Clear all grid plotted on map when user click on marker!!!");

            // Clears the whole preferences file named by shared_pref_plot_grid; commit writes
            // synchronously on the UI thread.
            SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.shared_pref_plot_grid), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear().commit();

            // A fresh AdoptionSetUpData reloads the user's adopted grids with reDirectToHome true;
            // that call re-checks the network and only toasts if it is down.
            AdoptionSetUpData adoptionSetUpData=new AdoptionSetUpData(account,activity);
             adoptionSetUpData.loadAdoptedAndLeadDetail(getUserId(), true);
        } else if(isAlreadyAdoptedByOther)
        {
            Toast.makeText(activity, "Already Adopted by other.Reload the data!!!",Toast.LENGTH_LONG).show();

        }
            else
        {
            Toast.makeText(activity, "Something went wrong ! Retry",Toast.LENGTH_LONG).show();
        }
    }

    }

    /**
     * Returns the user's distribution nodes. A fetch status other than 200 throws, so a failed
     * fetch is not taken for a user without a node. isExiting only feeds the log line.
     */
    private List<DistributionNodeDTO> checkIsThereAnyDistributionListOfUser() {

        boolean isExiting=false;

        // With actorId 17 the criteria reads manager.actorId='17'; with no stored id it becomes
        // manager.actorId='-1'.
        String criteria="manager.actorId='" + String.valueOf(actorId)+"'";

        List<DistributionNodeDTO> distributionNodeDTOLists=new ArrayList<>();
        Operation<List<DistributionNodeDTO>>  fetchDistributionNode= DistributionNetworkAPI.getDistributionNode(criteria,null,null);
        coreAPI.dooNowOrThrow(fetchDistributionNode);
        if(fetchDistributionNode.getStatus()!=200)
        {
            LOG.error("->doInBackground DistributionList_Fetch_Status ={}",fetchDistributionNode.getStatus());
            if ( fetchDistributionNode.getStatus() == 408) {
                Log.e("error", "Network Problem!!! Check your Connection");
            }
            throw new IllegalStateException("Distribution node fetch failed with status " + fetchDistributionNode.getStatus());
        }
        else
        {
            Log.d("fetch Status", "*********** fetch Status =" + fetchDistributionNode.getStatus());
            // A 200 with a null body would throw at size() below, which the caller's catch
            // reports.
            distributionNodeDTOLists = fetchDistributionNode.getResult();
            Log.d("result", "FetchResult ********************" + distributionNodeDTOLists);
            Log.d("size ", "Size ====" + distributionNodeDTOLists.size());

            if(distributionNodeDTOLists.size()>0)
            {
                isExiting=true;
                LOG.info("distributionList Exits for log in user .....  is null");

            }
        }
        LOG.info("<- checkIsThereAnyDistributionListOfUser isExiting={}",isExiting);

        return distributionNodeDTOLists;

    }

    /**
     * Builds an unsaved node: named after the fetched grid, major type COORDINATOR_DN, a manager
     * actor of type USER whose actorId is the user id as a string, and one active serving-grid
     * entry for the grid. Each new object gets id 0, and customGrid is only logged.
     */
    private DistributionNodeDTO createDistributionNodeDTO(Grid customGrid,GridDTO grid,int actorId) {
        LOG.info("-->createDistributionNodeDTO  customGrid ={}  grid ={}",customGrid,grid);
        DistributionNodeDTO distributionNodeDTO = new DistributionNodeDTO();
        distributionNodeDTO.setId(0);
        distributionNodeDTO.setName(grid.getName());
        distributionNodeDTO.setIsActive(true);


        // Reference data is given in full, with data code, label, class code and name and
        // language, rather than by id alone.
        GlobalRefDataDTO globalRefDataDTO = new GlobalRefDataDTO();
        globalRefDataDTO.setDataCode("DISTRIBUTION_NODE_MAJOR_TYPE.COORDINATOR_DN");
        globalRefDataDTO.setLabel("Coordinator DN");
        GlobalRefClassDTO globalRefClassDTO = new GlobalRefClassDTO();
        globalRefClassDTO.setClassCode("GREF.DISTRIBUTION_NODE_MAJOR_TYPE");
        globalRefClassDTO.setName("Distribution Node Major Type");
        globalRefDataDTO.setGlobalRefClass(globalRefClassDTO);
        LanguageDTO languageDTO = new LanguageDTO();
        languageDTO.setLanguage("English");
        languageDTO.setLanguageCode("ENG");
        globalRefDataDTO.setLanguage(languageDTO);
        distributionNodeDTO.setMajorType(globalRefDataDTO);


        ActorDTO actorDTO = new ActorDTO();
        actorDTO.setId(0);
        actorDTO.setIsActive(true);
        actorDTO.setActorId(String.valueOf(actorId));

        GlobalRefDataDTO globalRefDataDTOActor = new GlobalRefDataDTO();
        globalRefDataDTOActor.setDataCode("ACTOR_TYPE.USER");
        globalRefDataDTOActor.setLabel("User");
        GlobalRefClassDTO globalRefClassDTOActor = new GlobalRefClassDTO();
        globalRefClassDTOActor.setClassCode("GREF.ACTOR_TYPE");
        globalRefClassDTOActor.setName("Actor Type");
        globalRefDataDTOActor.setGlobalRefClass(globalRefClassDTOActor);
        LanguageDTO languageDTOActor = new LanguageDTO();
        languageDTOActor.setLanguage("English");
        languageDTOActor.setLanguageCode("ENG");
        globalRefDataDTOActor.setLanguage(languageDTOActor);

        actorDTO.setActorType(globalRefDataDTOActor);
        distributionNodeDTO.setManager(actorDTO);

        DistributionNodeServingGridDTO distributionNodeServingGridDTO = new DistributionNodeServingGridDTO();
        distributionNodeServingGridDTO.setId(0);
        distributionNodeServingGridDTO.setGrid(grid);
        distributionNodeServingGridDTO.setIsActive(true);

        List<DistributionNodeServingGridDTO> distributionNodeServingGridDTOList = new ArrayList<>();
        distributionNodeServingGridDTOList.add(distributionNodeServingGridDTO);
        distributionNodeDTO.setDistributionNodeServingGridList(distributionNodeServingGridDTOList);

        LOG.info("distrinutionNode DTO ={}",distributionNodeDTO.toString());
        return distributionNodeDTO;
    }

    /**
     * For grid id 42 the criteria is id='42'  And regionCoordinateList!=null. A non-200 status
     * yields an empty list; a 200 yields the raw result, which may be null.
     */
    private List<GridDTO> getSelectedGridDetail(Grid customGridDTO) {

        List<GridDTO> gridDTOList=new ArrayList<GridDTO>();

        String criteria="id='" +customGridDTO.getGridId()+"'"+"  And regionCoordinateList!=null";
        Log.i("Criteria","**********"+criteria);

        Operation<List<GridDTO>> fetchGrid=  GridAPI.getGrid(criteria,null,null);
        coreAPI.dooNowOrThrow(fetchGrid);

        if(fetchGrid.getStatus()!=200)
        {
            LOG.error("->doInBackground GridList_Fetch_Status ={}", fetchGrid.getStatus());
            if (fetchGrid.getStatus() == 408) {
                Log.e("error", "Network Problem!!! Check your Connection");
            }

        }
        else
        {
            LOG.info("->doInBackground GridList_Fetch_Status ={}", fetchGrid.getStatus());
            gridDTOList= fetchGrid.getResult();
            if(gridDTOList==null)
            {

                LOG.error("-->DoInBackground GridDTOList = null");

            }
        }

       return gridDTOList;
    }
    /**
     * Reads userId from the "user" preferences file, or -1 when absent; called both in
     * doInBackground and again in onPostExecute for the reload.
     */
    private int getUserId() {
        SharedPreferences sp = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getInt("userId", -1);  //Here -1 is default value when userId not found
    }

}

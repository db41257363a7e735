/*
 * Abandons one grid for a user as a background task. onPreExecute shows a progress dialog that
 * cannot be cancelled. doInBackground fetches the user's distribution nodes that actively serve
 * the grid, sets the matching serving-grid entry on the first node to inactive, and PATCHes that
 * node back. It records the outcome in the exceptionStatus and isUpdated fields, which
 * onPostExecute then reads to dismiss the dialog, show a toast and, on success, reload the
 * adopted-grid data through the hosting UnAdoptionActivity.
 */
package com.quavedex.igxbridge.utility;

import android.accounts.Account;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.framework.rest.client.DistributionNetworkAPI;
import com.quavedex.bridge.platform.dto.DistributionNodeDTO;
import com.quavedex.bridge.platform.dto.DistributionNodeServingGridDTO;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.igxbridge.entity.Grid;
import com.quavedex.igxbridge.volunteer.AdoptionActivity;
import com.quavedex.igxbridge.volunteer.UnAdoptionActivity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Async class for perform update adopted grids(like abandon grid)
 */
public class UnAdoptGridAsync extends AsyncTask<Void, Void, Void> {
    /**
     * Log entries go out under AdoptionActivity's logger name, not under this class.
     */
    private static final Logger LOG = LoggerFactory.getLogger(AdoptionActivity.class);

    /**
     * This is set only in the Exception catch. onPostExecute checks it before isUpdated, so a
     * failure toast wins even if the patch had already succeeded.
     */
    private boolean exceptionStatus = false;
    private ProgressDialog progressDialog;
    private Account account;
    private CoreAPI coreAPI;
    private Activity activity;
    /**
     * This becomes true only when the fetch returns at least one node, and it gates the whole
     * update path.
     */
    boolean isExitingUserDistributionList = false;
    List<DistributionNodeDTO> exitingDistributionNodeDTOList;
    DistributionNodeDTO exitingDistributionNodeDTO;
    Grid grid;
    /**
     * This becomes true only when the patch call answers with status 200 and a non-null result.
     */
    Boolean isUpdated = false;
    /**
     * This id is put into the fetch criteria as manager.actorId.
     */
    int actorId;

    /**
     * The CoreAPI is built once from a session manager bound to this activity and account, and
     * every fetch and patch goes through it. On the success path the activity is later cast to
     * UnAdoptionActivity.
     */
    public UnAdoptGridAsync(Account account, Activity activity, Grid grid, int userId) {
        this.account = account;
        this.activity = activity;
        this.grid = grid;
        actorId = userId;

        SessionManager sessionManager = new AndroidSessionManager(activity, account);
        coreAPI = CoreAPIFactory.getCoreAPI(sessionManager, activity);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is created here and dismissed in each of the three branches of onPostExecute.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Updating Grid ...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // This placeholder is only replaced when the fetch finds a node; otherwise the update
            // branch never reads it.
            DistributionNodeDTO distributionNodeDTOGoingToDeactive = new DistributionNodeDTO();
            // check if user have previous distribution list active set isActive=false then
            // update it on depressing UnAdopt  button
            exitingDistributionNodeDTOList = checkIsThereAnyDistributionListOfUser();

            // Only the first returned node is acted on. When the fetch fails,
            // checkIsThereAnyDistributionListOfUser returns an empty list, so this branch is
            // skipped.
            if (exitingDistributionNodeDTOList.size() > 0) {
                exitingDistributionNodeDTO = exitingDistributionNodeDTOList.get(0);
                isExitingUserDistributionList = true;
                // This is the same object as exitingDistributionNodeDTO, so the change made below
                // also shows in the "after changes" log at the end of the loop.
                distributionNodeDTOGoingToDeactive = exitingDistributionNodeDTOList.get(0);
            }
            Operation<List<DistributionNodeDTO>> updateDistribution = null;
            if (isExitingUserDistributionList) {
                // below code is to find grid which need to deactive

                LOG.info(" Before changes exitingDistributionNodeDTO ={}", exitingDistributionNodeDTO.toString());

                for (DistributionNodeServingGridDTO distributionNodeServingGridDTO : distributionNodeDTOGoingToDeactive.getDistributionNodeServingGridList()) {
                    // An entry matches only if it is still active and its grid id equals this
                    // grid's id. The break stops after the first match, so at most one entry is
                    // set to inactive.
                    if (distributionNodeServingGridDTO.isActive && distributionNodeServingGridDTO.getGrid().getId().equals(grid.getGridId())) {
                        LOG.info("GridId ={} --------**************Match Grid Id = {}", distributionNodeServingGridDTO.getGrid().getId(), grid.getGridId());


                        LOG.info("before DistributionNodeGrid= {} isActive = {}", distributionNodeServingGridDTO.toString(), distributionNodeServingGridDTO.isActive);


                        distributionNodeServingGridDTO.setIsActive(false);
                        LOG.info("After DistributionNodeGrid= {} isActive ={}", distributionNodeServingGridDTO.toString(), distributionNodeServingGridDTO.isActive);


                        break;
                    }
                }


                LOG.info(" after changes exitingDistributionNodeDTO ={}", exitingDistributionNodeDTO.toString());

                // The patch call takes a list, so the single changed node is wrapped in a new one.
                List<DistributionNodeDTO> distributionNodeDTOList = new ArrayList<DistributionNodeDTO>();
                distributionNodeDTOList.add(distributionNodeDTOGoingToDeactive);

                updateDistribution = DistributionNetworkAPI.patchDistributionNodes(distributionNodeDTOList);
                // Any exception thrown while running the patch lands in the catch below, which
                // sets exceptionStatus.
                coreAPI.dooNowOrThrow(updateDistribution);

                // If either condition fails, isUpdated stays false and onPostExecute shows the
                // "Unable to Abandon" toast.
                if (updateDistribution.getStatus() == 200 && updateDistribution.getResult() != null) {
                    isUpdated = true;
                    Log.d("Successfully Updated", "****************************Updated Successfully *****************************");

                }
            } else {
                // This is reached when no node was found or the fetch status was not 200. No
                // exception is raised, so the user sees the "Unable to Abandon" toast.
                Log.e("Error", "There is no exiting distributionlist...which is impossible");
            }

        } catch (Exception e) {
            exceptionStatus = true;
            Log.e("Exception", "************************Exception Occur while fetching setup data***********");
            e.printStackTrace();
        } catch (Error er) {
            // An Error is logged without setting exceptionStatus, so onPostExecute falls through
            // to the isUpdated check.
            Log.e("Error", "************************Error occur while fetching setup data***********");
            er.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // exceptionStatus is checked first, then isUpdated, and anything else counts as a failed
        // abandon.
        if (exceptionStatus) {
            progressDialog.dismiss();
            Toast.makeText(activity, "Unable to Load Data!! Retry", Toast.LENGTH_LONG)
                    .show();
            Log.e("Error", "***************** Exception Occur while adopting grid...*******************");
        } else if (isUpdated) {
            progressDialog.dismiss();
            Toast.makeText(activity, "Successfully Abandon !", Toast.LENGTH_LONG)
                    .show();

            // The user id is read again from the activity rather than taken from actorId. This
            // cast throws if the task was started from any other Activity type.
            UnAdoptionActivity unAdoptionActivity = (UnAdoptionActivity) activity;
            int userId = unAdoptionActivity.getUserId();
            new AdoptionSetUpData(account, activity).loadAdoptedAndLeadDetail(userId,false);
        } else {
            progressDialog.dismiss();
            Toast.makeText(activity, "Unable to Abandon it ! Retry", Toast.LENGTH_LONG)
                    .show();
        }

    }

    /* Fetches the distribution nodes of the log in user that actively serve the current grid */
    private List<DistributionNodeDTO> checkIsThereAnyDistributionListOfUser() {
        // isExiting only feeds the closing log line and has no effect on the returned list.
        boolean isExiting = false;
        // The criteria are built by joining strings. For example, actorId 42 and grid id G7 give
        // "manager.actorId='42'  And distributionNodeServingGridList.isActive=true And
        // distributionNodeServingGridList.grid.id='G7'".
        String criteria = "manager.actorId='" + String.valueOf(actorId) + "'  And distributionNodeServingGridList" +
                ".isActive=true And distributionNodeServingGridList.grid.id='" + grid.getGridId() + "'";

        // This empty list is returned when the status is not 200, so the caller sees size 0
        // instead of null.
        List<DistributionNodeDTO> distributionNodeDTOLists = new ArrayList<>();
        @SuppressWarnings("unchecked")
        Operation<List<DistributionNodeDTO>> fetchDistributionNode = DistributionNetworkAPI.
                getDistributionNode(criteria, null, null);
        coreAPI.dooNowOrThrow(fetchDistributionNode);

        if (fetchDistributionNode.getStatus() != 200) {
            LOG.error("->doInBackground DistributionList_Fetch_Status ={}", fetchDistributionNode.getStatus());
            // A 408 status also gets a network-problem message. Every other non-200 status is only
            // logged through LOG.error.
            if (fetchDistributionNode.getStatus() == 408) {

                Log.e("error", "Network Problem!!! Check your Connection");
            }
        } else {
            Log.d("fetch Status", "*********** fetch Status =" + fetchDistributionNode.getStatus());
            distributionNodeDTOLists = fetchDistributionNode.getResult();
            Log.d("result", "FetchResult ********************" + distributionNodeDTOLists);
            Log.d("size ", "Size ====" + distributionNodeDTOLists.size());

            if (distributionNodeDTOLists.size() > 0) {
                isExiting = true;
                LOG.info("distributionList Exits for log in user .....  i.e  not null");
            }

        }
        LOG.info("<- checkIsThereAnyDistributionListOfUser isExiting={}", isExiting);

        return distributionNodeDTOLists;
    }
}

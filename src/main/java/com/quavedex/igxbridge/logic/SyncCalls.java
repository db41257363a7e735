/*
 * Wraps one CoreAPI, built from an account session, and uses it to upload leads and to drive
 * syncing from an activity. createLead reads every selected product mapped to the lead from the
 * local signup database. For each product it sends a lookup of existing leads by contact number,
 * builds the lead with LeadCreator, and sends a create that LeadExistIntegrator rejects if the
 * lookup found a match. A failure for one product is logged and the loop moves on to the next.
 * triggerManualSync asks the Android sync framework to run now, and getRemainingItems reports the
 * CoreAPI queue size.
 */
package com.quavedex.igxbridge.logic;

import android.accounts.Account;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.sync.SyncHelper;
import com.quavedex.bridge.framework.rest.client.LeadAPI;
import com.quavedex.bridge.platform.dto.LeadDTO;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.igxbridge.utility.DBConfig;

import java.util.List;

public class SyncCalls {


    private CoreAPI coreAPI;
    private Account account;
    private Activity activity;

    public SyncCalls(Activity activity1, Account account) {
        this.account = account;
        this.activity = activity1;
        // The session is bound to this activity and account, and the resulting coreAPI is shared
        // by every operation this class sends.
        SessionManager asm = new AndroidSessionManager(activity, account);
        coreAPI = CoreAPIFactory.getCoreAPI(asm, activity1);

    }

    public void getSetupData(Class class1) {
        new GetSetupData(activity, coreAPI, class1, account).execute();
    }

    public void createLead(ContentValues mLeadDetail) {
        try {
            String landline = mLeadDetail.getAsString("LANDLINE_NUMBER");
            String phoneNumber = mLeadDetail.getAsString("PHONE_NUMBER");
            // This is -1 when no user id has been stored, and LeadCreator passes that value on as
            // the assignee's actor id.
            int userId = getUserId();
            SQLiteDatabase db2 = new DBConfig().getDBSignUp();
            /*selecting the peoductId and productCode wwhere selected is 1  */
            String selectQuery = "select PRODUCTID,PRODUCTCODE from productLeadMapping where SELECTED=1 " +
                    "and LEADID = '" + mLeadDetail.getAsInteger("LEADID") + "'";
            Cursor cursor = db2.rawQuery(selectQuery, null);

            /*fetching produc ids for those selected is true*/
            if (cursor.moveToNext()) {
                do {
                    try {
                        int prodId = cursor.getInt(cursor.getColumnIndex("PRODUCTID"));
                        Log.e("Product Id-->", String.valueOf(prodId));

                        /*Calling this method to check whether all ready lead is present in the database or not*/

                        Operation<List<LeadDTO>> getLeads = checkIfLeadExists(landline, phoneNumber, prodId);
                        /*creating object leadCreator and then getting LeadDTO */
                        LeadCreator leadCreator = new LeadCreator(mLeadDetail, userId, prodId, activity);

                        Operation<LeadDTO> leadOperation = LeadAPI.createLead(leadCreator.getLeadDetails());
                        /*The create operation fails if a lead with the same contact number already exists*/
                        leadOperation.integrateWith(new LeadExistIntegrator().setSource(getLeads));

                        coreAPI.doo(leadOperation);

                    } catch (Exception e1) {
                        e1.printStackTrace();
                        Log.e("Exception", "--> in loop Lead Already Exit !!! Exception....................");

                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            db2.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception", "--> createLead  Exception Occur Checks...");
        }
    }

    private Operation<List<LeadDTO>> checkIfLeadExists(String landline, String phoneNumber, int prodId) {
        // The filter matches the product id and the contact value. It uses the phone number when
        // that is non-empty and the landline otherwise; for example, phone "" and landline "0801"
        // give contactValue="0801".
        Operation<List<LeadDTO>> getLeads = LeadAPI.getLead(
                "product.id=" + prodId +
                        " and leadContactList.contact.contactValue=" + "\"" + (phoneNumber.equals("") ? landline : phoneNumber) + "\""
                , null, null);

        coreAPI.doo(getLeads);
        return getLeads;

    }


    private int getProductId(String productCode) {
        int productId;
        SharedPreferences tenantSharedPref = activity.getSharedPreferences("product", Context.MODE_PRIVATE);
        productId = tenantSharedPref.getInt(productCode, -1);
        return productId;
    }

    private int getUserId() {//Get the user id from shared preference
        int userId;
        SharedPreferences tenantSharedPref = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns -1 when no userId has been saved in the "user" preferences.
        userId = tenantSharedPref.getInt("userId", -1);
        return userId;
    }


    public void triggerManualSync(Account account) {
        Log.e("TAG---->", "triggerManualSync Called");

        // The manual flag makes the request run regardless of the user's sync settings and
        // backoff, and the expedited flag asks for it to run ahead of other pending syncs. The
        // sync runs for the account passed in, not the one given to the constructor.
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        String authority = "com.quavedex.bridge.datasync.provider";
        ContentResolver.requestSync(account, authority, extras);
    }

    public Long getRemainingItems() {
        // Reports how many operations are still pending in the shared coreAPI's queue.
        return SyncHelper.getQueueSize(coreAPI);
    }

}

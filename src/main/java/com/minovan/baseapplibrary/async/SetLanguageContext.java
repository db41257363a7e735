/*
 * Sends the user's language change for the chosen code in the background, behind a progress dialog
 * that cannot be cancelled. On success it starts GetLabels with the same status, so the label pack
 * for the new language is fetched. GetLanguage creates this task from its dialog's OK button.
 */
package com.minovan.baseapplibrary.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.minovan.baseapplibrary.R;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.framework.rest.client.UserAPI;

public class SetLanguageContext extends AsyncTask<Integer, Void, Boolean> {

	Context context;
	ProgressDialog progressDialog;
    CoreAPI syncAdapter;
    String dataCode;
    String targetActivityPath;
    Integer status;

    public SetLanguageContext(Context context, CoreAPI syncAdapter, String dataCode, String targetActivityPath) {
        this.context= context;
        this.syncAdapter = syncAdapter;
        this.dataCode= dataCode;
        this.targetActivityPath = targetActivityPath;
	}

    protected void onPreExecute() {
    	this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setMessage("Setting User Context... ");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

	@Override
	protected Boolean doInBackground(Integer... params) {
        // Kept in a field because onPostExecute passes it on to GetLabels; 0 selects doo, other
        // values dooNowOrThrow.
        status = params[0];
        // dataCode is the language code picked in GetLanguage, for example "fr" when the French
        // row was confirmed.
        Operation<Object> setLanguageCtxt = UserAPI.changeUserLanguage(dataCode);

        if(status == 0) {
            this.syncAdapter.doo(setLanguageCtxt);
        } else {
            this.syncAdapter.dooNowOrThrow(setLanguageCtxt);
        }

    	// Any status other than 200, or none when no reply came, is a failure. That shows a toast
    	// and stops the chain with no labels fetched and no navigation.
    	if(Integer.valueOf(200).equals(setLanguageCtxt.getStatus())) {
    		return true;
    	}else {
    		return false;
    	}
    }
    @Override
    protected void onPostExecute(Boolean bool) {

        // The dialog is dismissed before either branch, so it never stays over the toast or over
        // the next task's dialog.
        this.progressDialog.dismiss();

        if (bool) {
            GetLabels task = new GetLabels(this.context, targetActivityPath, syncAdapter);
            task.execute(status);
        } else {
            Toast.makeText(context, context.getString(R.string.base_error), Toast.LENGTH_LONG).show();
        }
    }

}

/*
 * Fetches the label pack for the stored label criteria on a background thread, behind a progress
 * dialog that cannot be cancelled. It writes each label name under its label code into the
 * base_created_file preferences, then opens the target activity and finishes the current one.
 * SetLanguageContext starts it after the language change succeeds, passing on the status that
 * picks doo or dooNowOrThrow. The criteria are read once, in the constructor, so they must already
 * be saved, as LanguageDialog.createPreferences does; a missing value becomes an empty string.
 */
package com.minovan.baseapplibrary.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.widget.Toast;

import com.minovan.baseapplibrary.R;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.framework.rest.client.TenantDomainSubscriptionAPI;
import com.quavedex.bridge.platform.dto.DomainLabelDTO;

import java.util.List;

public class GetLabels extends AsyncTask<Integer, Void, Boolean> {

    Context context;
    String targetActivityPath;
    ProgressDialog progressDialog;
    List<DomainLabelDTO> resultList;
    CoreAPI syncAdapter;
    String criteria;
    Integer status;

    public GetLabels(Context context, String targetActivityPath, CoreAPI syncAdapter) {
        this.context = context;
        this.targetActivityPath = targetActivityPath;
        this.syncAdapter = syncAdapter;
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.base_shared_pref_name), Context.MODE_PRIVATE);
        this.criteria = sharedPreferences.getString(context.getString(R.string.base_label_criteria), "");
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        this.progressDialog.setMessage("Getting Label pack for the selected language... ");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Integer... params) {
        // 0 sends the request with doo; any other value uses dooNowOrThrow.
        this.status = params[0];
        Operation<List<DomainLabelDTO>> getlabel = TenantDomainSubscriptionAPI.getTenantLabelsByAppCode(this.criteria);

        if(status == 0) {
            this.syncAdapter.doo(getlabel);
        } else {
            this.syncAdapter.dooNowOrThrow(getlabel);
        }

        boolean result = false;
        // Only status 200 counts as success; Integer.equals also treats a null status as failure,
        // and resultList is then left unset.
        if (Integer.valueOf(200).equals(getlabel.getStatus())) {
            this.resultList = getlabel.getResult();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected void onPostExecute(Boolean bool) {
        progressDialog.dismiss();
        if (bool) {
            SharedPreferences sharedPreferences1 = context.getSharedPreferences(context.getString(R.string.base_created_file), Context.MODE_PRIVATE);
            Editor edt1 = sharedPreferences1.edit();
            // Both branches store the fetched name, so a label already present, such as one loaded
            // from the property file, is replaced by the server's value.
            for (DomainLabelDTO dto : resultList) {
                String prevVal = sharedPreferences1.getString(dto.getLabelCode(), "~");
                if ("~".equals(prevVal)) {
                    System.out.println(dto.getLabelCode() + "........" + dto.getLabelName());
                    edt1.putString(dto.getLabelCode(), dto.getLabelName());
                } else {
                    edt1.putString(dto.getLabelCode(), dto.getLabelName());
                }
            }
            edt1.commit();
            startActivity(context, targetActivityPath);
        } else {
            // On failure no labels are written, and the user stays on the current screen with an
            // error toast.
            Toast.makeText(context, context.getString(R.string.base_error), Toast.LENGTH_LONG).show();
        }
    }

    public void startActivity(Context context, String targetActivityPath) {
        // If the name cannot be resolved, this task's own class is used, so the Intent is still
        // built; the context must be an Activity for the finish cast.
        Class<?> targetClass = this.getClass();
        try {
            targetClass = Class.forName(targetActivityPath);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(context, targetClass);
        context.startActivity(intent);
        ((Activity) context).finish();
    }
}

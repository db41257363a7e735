/*
 * Fetches one language record for each requested code in the background and builds a map from
 * language code to name. It then shows a single-choice dialog of the names, with the current
 * language preselected when present. Pressing OK maps the chosen name back to its code and hands
 * it to SetLanguageContext, which goes on to GetLabels; the code "-1" skips both and opens the
 * target activity directly. The integer given to execute is kept in status and forwarded down the
 * chain, where 0 picks doo and other values dooNowOrThrow.
 */
package com.minovan.baseapplibrary.async;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.minovan.baseapplibrary.R;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.framework.rest.client.LanguageAPI;
import com.quavedex.bridge.platform.dto.LanguageDTO;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public class GetLanguage extends AsyncTask<Integer, Void, Map<String, String>> {

	private Context context;
	private ProgressDialog progressDialog;
	private String[] list;
    private String targetActivityPath;
    /**
     * Row index of currLang in the dialog; it stays 0 when currLang is absent, so the first row is
     * preselected.
     */
    int currLangposition = 0;
    private CoreAPI syncAdapter;
    private String currLang;
    private Integer status;
    /**
     * Name of the chosen row; it stays empty until a row is tapped or the fallback in
     * onPostExecute sets it.
     */
    private String selected = "";

    public GetLanguage(Context context, String[] list, CoreAPI syncAdapter, String targetActivityPath, String currLang) {
        this.context= context;
        this.list = list;
        this.syncAdapter = syncAdapter;
        this.targetActivityPath = targetActivityPath;
        this.currLang=currLang;
	}

    protected void onPreExecute() {
    	this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setMessage("Retrieving list of languages...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override
    protected void onPostExecute(final Map<String, String> map) {

        this.progressDialog.dismiss();

        final String[] labelList = new String[map.size()];
        if(map.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.base_error), Toast.LENGTH_LONG).show();
        } else {
            int i = 0;
            boolean found = false;
            // Rows follow the HashMap's iteration order, not the order of the requested codes, so
            // a map with en and fr may list French first.
            for (Entry<String, String> entry : map.entrySet()) {
                labelList[i] = entry.getValue();
                if (entry.getKey().equalsIgnoreCase(currLang)){
                    currLangposition= i;
                    found = true;
                }
                i++;
            }
            // When currLang is not among the rows, the preselected first row becomes the
            // selection, so OK without a tap picks that row rather than the absent currLang.
            if (!found) {
                selected = labelList[currLangposition];
            }
        AlertDialog.Builder alertDialog=new AlertDialog.Builder(this.context);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(R.string.base_choose_language).setSingleChoiceItems(labelList,
                currLangposition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selected = labelList[which];
            }}
        ).setPositiveButton(R.string.base_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String label = "";
                // selected stays "" when OK is pressed without tapping a row and currLang is among
                // the rows. currLang is then used, for example "en" stays "en".
                if(selected!=null && (!selected.equalsIgnoreCase(""))) {
                    // Reverse lookup by display name; if two codes share a name, the last match in
                    // iteration order wins.
                    for (Entry<String, String> item : map.entrySet()) {
                        if (selected.equalsIgnoreCase(item.getValue())) {
                            label = item.getKey();
                        }
                    } }else {
                    label=currLang;
                }
                dialog.dismiss();
                // "-1" bypasses both the language change and the label fetch.
                if("-1".equals(label)){
                    startActivity(context,targetActivityPath);
                } else {
                    SetLanguageContext task = new SetLanguageContext(context, syncAdapter, label, targetActivityPath);
                    task.execute(status);
                }
            }
        });
            alertDialog.show();
       }
    }


    @Override
	protected Map<String, String> doInBackground(Integer... params) {
        this.status = params[0];
    	Map<String, String> languageMap = new HashMap<String, String>();
    	// Languages that do not return 200, or get no reply, are dropped without notice. If none
    	// succeed, the map is empty and only the error toast appears.
    	for(String lang:list) {
            Operation<LanguageDTO> languageop = LanguageAPI.getLanguage(lang);
            if(status == 0) {
                this.syncAdapter.doo(languageop);
            } else {
                this.syncAdapter.dooNowOrThrow(languageop);
            }
            if(Integer.valueOf(200).equals(languageop.getStatus())) {
                LanguageDTO dto = languageop.getResult();
                // A later record with the same language code replaces the earlier entry.
                languageMap.put(dto.getLanguageCode(), dto.getLanguage());
            }
    	    }
    	return languageMap;
    }

    public void startActivity(Context context, String targetActivityPath) {
        // If the name cannot be resolved, this task's own class is used; the context must be an
        // Activity for the finish cast.
        Class<?> targetClass =this.getClass();
        try {
            targetClass = Class.forName(targetActivityPath);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(context, targetClass);
        context.startActivity(intent);
        ((Activity)context).finish();
    }

}

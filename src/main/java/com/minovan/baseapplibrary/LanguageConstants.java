/*
 * Reads the label stored under a code from the preference file that LanguageDialog and GetLabels
 * fill.
 */
package com.minovan.baseapplibrary;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguageConstants{

    Context context;

    public LanguageConstants(Context context) {
        this.context = context;
    }

    public String getLabel(String dataCode){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.base_created_file), Context.MODE_PRIVATE);
        // A code with no stored label yields "0".
        String value = sharedPreferences.getString(dataCode,"0");
        return value;
    }
}

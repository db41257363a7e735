package com.minovan.baseapplibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.minovan.baseapplibrary.async.GetLanguage;
import com.quavedex.bridge.coreapi.CoreAPI;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A base class for intializing language properties for the first time. This class takes care of retrieving the
 * properties file from the input path given in the resources and initializing the properties.
 * After successful execution of the constructor or createPreferences method, calling show() will open a language selection dialog.
 * When user selects a language, call to getlabels will be triggered, which will return the corresponding data for that language.
 * After this operation completes successfully, the target activity will be started.
 *
 */
public class LanguageDialog {

    private static final Logger LOG = LoggerFactory.getLogger(LanguageDialog.class);
    private String labelCriteria;

    private String targetActivityPath;
    private Context context;

    private String currlang;
    private CoreAPI syncAdapter;


    /**
     * A LanguageDialog constructor
     *
     * @param context
     *            the Context to use
     * @param targetActivityPath
     *            the fully qualified class name of the activity to open after success
     * @param labelCriteria
     *            label criteria
     */
    public LanguageDialog(Context context, String targetActivityPath, String labelCriteria, CoreAPI syncAdapter, String currLang) {
        this.context = context;
        this.targetActivityPath = targetActivityPath;
        this.labelCriteria = labelCriteria;
        this.syncAdapter = syncAdapter;
        this.currlang = currLang;
        // Runs at construction so the label criteria and the default labels are stored before
        // show() starts any request.
        createPreferences();
    }


    /**
     * Stores the label criteria and initializes the label preferences from the property file.
     */
    public void createPreferences(){

        // The criteria goes into a different preferences file than the labels. GetLabels reads it
        // in its own constructor, so it has to be committed before that task is built.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.base_shared_pref_name), Context.MODE_PRIVATE);
        Editor edt = sharedPreferences.edit();
        edt.putString(context.getString(R.string.base_label_criteria), this.labelCriteria);
        edt.commit();
        Properties propFile = new Properties();
        SharedPreferences sharedPreferences1 = context.getSharedPreferences(context.getString(R.string.base_created_file), Context.MODE_PRIVATE);
        Editor edt1 = sharedPreferences1.edit();
        try{
            // Default labels come from a properties resource found through the context's class
            // loader. They go into base_created_file, where labels fetched later overwrite any key
            // with the same code.
            InputStream in = this.context.getClass().getClassLoader().getResourceAsStream(context.getString(R.string.base_input_file));
            propFile.load(in);
            in.close();
            // Every property key is copied as is, so later lookups use the property name as the
            // label code.
            for(String key : propFile.stringPropertyNames()) {
                String value = propFile.getProperty(key);
                System.out.println(key + " => " + value);
                edt1.putString(key, value);
            }
            edt1.commit();
        }catch(IOException ex){
            ex.printStackTrace();;
        }
    }

    /**
     * Status 0 makes every request in the chain use doo. The value is passed along from
     * GetLanguage to SetLanguageContext to GetLabels.
     */
    public void show(String[] labelLanguageList ) {
        GetLanguage task = new GetLanguage(context, labelLanguageList, syncAdapter, targetActivityPath, this.currlang);
        task.execute(0);
    }

    /**
     * A method to open the language selection, using dooNowOrThrow for the requests.
     *
     * @param labelLanguageList
     *            An array of Languages
     */
    public void showNowOrThrow(String[] labelLanguageList ) {
        // Any status other than 0 makes the whole chain use dooNowOrThrow.
        GetLanguage task = new GetLanguage(context, labelLanguageList, syncAdapter, targetActivityPath, this.currlang);
        task.execute(1);
    }
}

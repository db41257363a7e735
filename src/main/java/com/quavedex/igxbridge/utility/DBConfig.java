/*
 * Builds, once when the class is first loaded, the path of a per-user SQLite database file under
 * the app's private data directory, using the user name saved in shared preferences. getDBSignUp
 * opens that file, and deleteCache with deleteDir empties and removes the app's cache directory.
 * The static block reads its context from ContextClass as soon as the class loads, so that context
 * must already be set before any member of DBConfig is first used.
 */
package com.quavedex.igxbridge.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.quavedex.igxbridge.volunteer.LoginActivity;
import com.quavedex.igxbridge.volunteer.R;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressLint("SdCardPath")
public class DBConfig {

    public static final String table3 = "donorCategory";
    public static final String table4 = "product";
    public static final String table5 = "lead";
    public static final String table6 = "productLeadMapping";
    public static final String table7 = "leadDetail";
    public static String database_url;
    public static String database_name2;
    public static String completePath;
    public static String completeDBPath2;
    public static String user;
    public SQLiteDatabase sdb2;
    private static final Logger LOG = LoggerFactory.getLogger(LoginActivity.class);
    static Context context = ContextClass.getAppContext();
    static String username = "";
    private static String app_package;

    static {

        LOG.info("Context ={}",context);
        // When no user has been saved, the default "-" is used, so the path becomes
        // .../databases/-/signupapp.db.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.setup_shared_pref), Context.MODE_PRIVATE);
        username = sharedPreferences.getString(context.getString(R.string.shared_pref_user), "-");
        app_package = "com.quavedex.igxbridge.volunteer";
        database_url = "/data/data/" + app_package + "/databases/";
        database_name2 = "signupapp.db";
        // each user gets a database in a directory named after the user
        completePath = database_url + username + "/";
        // For user "ann" this is
        // /data/data/com.quavedex.igxbridge.volunteer/databases/ann/signupapp.db.
        completeDBPath2 = completePath + database_name2;
        user = username;
    }


    public SQLiteDatabase getDBSignUp() {

        // Flags 0 opens read-write without creating the file, so a missing file makes openDatabase
        // throw. Each call opens a new handle, which is also kept in sdb2.
        sdb2 = SQLiteDatabase.openDatabase(completeDBPath2, null, 0);
        return sdb2;
    }
    /**
     * Any exception during deletion is swallowed, so a partly deleted cache is not reported.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
            //do nothing
        }
    }
    /**
     * Deletes depth-first: every child is removed before its parent, because a directory can only
     * be deleted once it is empty. It stops at the first child that fails and returns false. For a
     * plain file the loop is skipped and the file is deleted directly.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

}

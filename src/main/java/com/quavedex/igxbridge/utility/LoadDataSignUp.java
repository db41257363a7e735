/*
 * Copies the bundled database asset to DBConfig.completeDBPath2 on a background thread when that
 * file or its directory is missing, then returns the database URL built from DBConfig.
 */
package com.quavedex.igxbridge.utility;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LoadDataSignUp extends AsyncTask<String, Void, String> {

    private Context context;

    /**
     * The returned value is the same whether or not a copy ran or succeeded.
     */
    String db = DBConfig.database_url + DBConfig.database_name2;

    public LoadDataSignUp(Context context) {
        this.context = context;

    }

    @Override
    protected String doInBackground(String... urls) {

        File new_dir = new File(DBConfig.completePath);

        // The copy runs when the DBConfig.completePath directory or the database file is missing.
        if (!new_dir.exists() || !new File(DBConfig.completeDBPath2).exists()) {
            new_dir.mkdirs();
            Log.d("Inside", "Load of db from assets to given path started..");
            String outFileName = DBConfig.completeDBPath2;
            try (InputStream myInput = this.context.getAssets().open(DBConfig.database_name2);
                 OutputStream myOutput = new FileOutputStream(outFileName)) {

                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read reports no more bytes.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                Log.d("Inside", "Loading Completed......");
                myOutput.flush();

            } catch (IOException e) {
                e.printStackTrace();
                // Deleting the partial file after an I/O failure makes the existence check fail on
                // the next run, so the copy is tried again.
                new File(DBConfig.completeDBPath2).delete();

            }

        }

        return db;
    }

}

/*
 * Appends timestamped lines to an app.log file kept in the public Downloads directory under a
 * folder named after DBConfig.user. The constructor creates the folder and file. Each appendLog
 * call records the date, the context's class name, the calling method's name and the given text.
 */
package com.quavedex.igxbridge.utility;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogsToSD {
    private File logFile;
    private static final String SEPERATOR = "/";
    /**
     * Resolved once when the class loads, so every instance shares this base directory.
     */
    private static final String BASE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    private static final String LOG_SEPERATOR = " --> ";
    private static final String LOG_DATE_SEPERATOR = " : ";

    private Context context;

    public LogsToSD(Context context) {
        this.context = context;
        createLogFile();
    }

    public void createLogFile() {
        String userFolderPath = BASE_PATH + SEPERATOR + DBConfig.user;

        File userFolder = new File(userFolderPath);
        if (!userFolder.exists()) {
            userFolder.mkdirs();
        }

        String fileName = userFolderPath + SEPERATOR + "app.log";
        logFile = createFile(fileName);
    }

    /**
     * Returns the File even when createNewFile fails; the failure is only printed, and later
     * appends are what surface it.
     */
    public File createFile(String path) {
        File file = new File(path);
        if (!file.exists()) {

            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Writes one line in the form date : ContextClass --> method --> operation followed by six
     * spaces and the text, opening the file in append mode and closing it on every call.
     */
    public void appendLog(String operation, String text) {

        String appName = context.getClass().getSimpleName();
        SimpleDateFormat simpleDateFormatLogs = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
        String date = simpleDateFormatLogs.format(new Date());

        // Frame 3 of the current stack trace supplies the logged method name, so wrapping this
        // call in another helper changes which method gets reported.
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        Log.d("LogsToSD", "#########     " + ste[3].getMethodName());

        String methodName = ste[3].getMethodName();

        String finalLogString = date + LOG_DATE_SEPERATOR + appName + LOG_SEPERATOR + methodName + LOG_SEPERATOR +
                operation + "      " + text;


        try {
            try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(logFile, true))) {
                bufferedWriter.append(finalLogString);
                bufferedWriter.newLine();
            }
        } catch (IOException e) {

            e.printStackTrace();
        }
    }
}

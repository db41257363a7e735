/*
 * Serves as the application object: it enables MultiDex, keeps the application context in a static
 * field, and replaces the process-wide default uncaught-exception handler. On any uncaught
 * throwable it writes the stack trace through LogsToSD, posts a notification that reopens
 * LoginActivity, and exits the process.
 */
package com.quavedex.igxbridge.utility;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.quavedex.igxbridge.volunteer.LoginActivity;
import com.quavedex.igxbridge.volunteer.R;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is application class to get application context.
 */
public class ContextClass extends MultiDexApplication {

    /**
     * Logs under LoginActivity's logger name.
     */
    private static final Logger LOG = LoggerFactory.getLogger(LoginActivity.class);

    /**
     * Set in onCreate; getAppContext returns null if called before that.
     */
    private static Context context;


    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(this);
        context = getApplicationContext();
        LOG.info("-->ContextClass Context ={}",context);

        // Installed for every thread, so a crash anywhere goes through handleUncaughtException
        // instead of the platform's previous default handler.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });
    }

    public void handleUncaughtException(Thread thread, Throwable e) {

        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        String exceptionAsString = sw.toString();

        LogsToSD logsToSD = new LogsToSD(context);
        logsToSD.appendLog("CRASH LOG", exceptionAsString);

        Intent mStartActivity = new Intent(context, LoginActivity.class);
        // Fixed request code; with FLAG_CANCEL_CURRENT any earlier pending intent under this code
        // is cancelled and replaced.
        int mPendingIntentId = 123456;
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Notification n = new Notification.Builder(context)
                .setContentTitle("Oops! Volunteer has Crashed")
                .setContentText("Something went wrong. Click to continue.")
                .setSmallIcon(R.drawable.error)
                .setContentIntent(mPendingIntent)
                .setAutoCancel(true)
                .build();

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification id 0, so a later crash replaces the previous crash notification.
        notificationManager.notify(0, n);

        // Ends the process with status 0 once the log and notification are done.
        System.exit(0);
        // terminating app after crash
    }

    /**
     * Get Application Context
     *
     * @return Context
     */
    public static Context getAppContext() {
        LOG.info("<--ContextClass Context ={}",context);
        return context;
    }

}

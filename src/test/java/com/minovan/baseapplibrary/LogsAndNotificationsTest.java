/*
 * Checks two helpers on the Robolectric application. Logs appends dated lines to app.log in an
 * external-storage folder named after the app. NotificationHelper posts a notification under the
 * given id whose tap intent opens the given activity.
 */
package com.minovan.baseapplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.minovan.baseapplibrary.logs.Logs;
import com.minovan.baseapplibrary.utils.NotificationHelper;
import com.quavedex.igxbridge.volunteer.HomeActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogsAndNotificationsTest {

    @Test
    public void logLinesAreDatedInTheAppLogAndANotificationOpensItsTarget() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new Logs(context, "Volunteer").appendLog("SYNC", "first run");
        // A second Logs instance appends to the same file rather than overwriting it, so two lines
        // are expected.
        new Logs(context, "Volunteer").appendLog("SYNC", "second run");
        File folder = new File(Environment.getExternalStorageDirectory(), "Volunteer");
        List<String> lines = Files.readAllLines(new File(folder, "app.log").toPath());
        assertEquals(2, lines.size());
        // Matches a two-digit day, a three-letter month, a four-digit year and a time, then " : ",
        // any text, "-->", the tag and spaces; the message must follow.
        String dated = "\\d\\d-\\w{3}-\\d{4} \\d\\d:\\d\\d:\\d\\d : .* --> SYNC +";
        assertTrue(lines.get(0), lines.get(0).matches(dated + "first run"));
        assertTrue(lines.get(1), lines.get(1).matches(dated + "second run"));

        NotificationHelper.displayNotification(context, "Leads", "3 leads synced", 7, HomeActivity.class);
        // The 7 passed to displayNotification is the id the notification is posted under, so it is
        // looked up by 7.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(7);
        assertEquals("Leads", shadowOf(notification).getContentTitle());
        // The PendingIntent's saved intent must name HomeActivity, the class handed to
        // displayNotification.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
    }
}

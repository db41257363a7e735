package com.minovan.baseapplibrary.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.minovan.baseapplibrary.R;

public class NotificationHelper {


	/**
	 * This method will use to display the notification on Notification bar...... 
	 * @param context
	 * @param title
	 * @param text
	 * @param notifiId
	 * @param resultCls
	 */
	public static void displayNotification(Context context,String title,String text,int notifiId,Class resultCls){
		
		
		NotificationCompat.Builder mBuilder =
		        new NotificationCompat.Builder(context)
		        .setSmallIcon(R.drawable.bridge_icon)				// Icon for notification
		        .setContentTitle(title)								//Title for notification
		        .setContentText(text);								//text for notification
		
		
		@SuppressWarnings("rawtypes")
		Intent resultIntent = new Intent(context, resultCls);
		
		
		@SuppressWarnings("unchecked")
		
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		
		
		
		// Adds the back stack for the Intent (but not the Intent itself)
		stackBuilder.addParentStack(resultCls);

		
		// Adds the Intent that starts the Activity to the top of the stack
		stackBuilder.addNextIntent(resultIntent);
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		
		NotificationManager mNotificationManager =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		// Dismiss the notification when it is clicked
		
		mBuilder.setAutoCancel(true);
		// notifiId allows you to update the notification later on.
		mNotificationManager.notify(notifiId, mBuilder.build());


	}


	
}

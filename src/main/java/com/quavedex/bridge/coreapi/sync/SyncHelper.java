package com.quavedex.bridge.coreapi.sync;

import android.accounts.Account;
import android.content.ContentResolver;
import android.os.Bundle;

import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.impl.CoreAPIOfflineImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helps a consumer to trigger sync. <br/>
 * Consumer can use following methods to <br/>
 * <ul>
 * <li/> Trigger a sync now
 * <li/> Add periodic sync
 * <ul/>
 */
public class SyncHelper {

	private static final Logger LOG = LoggerFactory
			.getLogger(SyncHelper.class);

	private SyncHelper() {
		// ignore
	}

	/**
	 * Will trigger a sync for the specified account.
	 * 
	 * @param account
	 *            the account we want to trigger a sync for
	 */
	public static void triggerSyncNow(Account account) {
		LOG.trace("-> triggerSyncNow account = {}", account);
		// MANUAL and EXPEDITED ask the sync framework to run this request now instead of waiting
		// for its own schedule.
		Bundle settingsBundle = new Bundle();
		settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
		settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
		ContentResolver.requestSync(account, SyncConstants.AUTHORITY,
				settingsBundle);
		LOG.trace("<- triggerSyncNow");
	}

	/**
	 * Will trigger periodic sync after specified number of second.
	 * 
	 * @param account
	 *            the account we want to add Periodic Sync for.
	 * @param frequency
	 *            the Number of Second after which Sync should be triggered
	 */
	public static void addPeriodicSync(Account account, long frequency,
			String syncListener) {
		LOG.trace("-> addPeriodicSync account={}, frequency(in Sec)={}",
				account, frequency);
		// Periodic syncs only run while automatic sync is on for this account and authority, so it
		// is enabled first.
		ContentResolver.setSyncAutomatically(account, SyncConstants.AUTHORITY,
				true);
		Bundle bundle = new Bundle();
		// SyncAdapter reads the listener class name back under this same key, so the two must
		// match.
		bundle.putString("SYNC_LISTENER", syncListener);
		ContentResolver.addPeriodicSync(account, SyncConstants.AUTHORITY,
				bundle, frequency);
		LOG.trace("<- addPeriodicSync");
	}

	/**
	 * Returns 0 for any CoreAPI other than CoreAPIOfflineImpl, including null, because instanceof
	 * is false for null.
	 */
	public static Long getQueueSize(CoreAPI coreAPI){
		Long queueSize = 0L;
		if(coreAPI instanceof CoreAPIOfflineImpl){
			CoreAPIOfflineImpl coreAPIOffline = (CoreAPIOfflineImpl)coreAPI;
			queueSize = coreAPIOffline.getQueueSize();
		}
		return queueSize;
	}
}

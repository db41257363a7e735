/*
 * Runs the background sync for one account: when the Android sync framework calls onPerformSync,
 * the queued offline operations are processed by a SyncQueueProcessor built on an
 * OperationDaoSqLiteImpl and the account's session, and the queue is then garbage-collected. An
 * optional listener, named by class in the sync extras and created by reflection, is told on
 * separate threads when the run starts and when it finishes. An exception thrown inside the sync
 * steps is logged and counted in the SyncResult rather than thrown to the framework.
 */
package com.quavedex.bridge.coreapi.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.offline.SyncQueueGarbageCollector;
import com.quavedex.bridge.coreapi.offline.SyncQueueGarbageCollectorImpl;
import com.quavedex.bridge.coreapi.offline.SyncQueueProcessor;
import com.quavedex.bridge.coreapi.offline.dao.OperationDaoSqLiteImpl;
import com.quavedex.bridge.security.SessionManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

	private static final Logger LOG = LoggerFactory
			.getLogger(SyncAdapter.class.getName());

	/**
	 * Resolver taken from the constructing context; both constructors fill it.
	 */
	ContentResolver mContentResolver;

	private final static long COOLING_TIME_DEFAULT = 30000L;

	public SyncAdapter(Context context, boolean autoInitialize) {
		super(context, autoInitialize);
		mContentResolver = context.getContentResolver();
	}

	/**
	 * Passes allowParallelSyncs to the framework base class, which decides whether syncs for
	 * different accounts may run at the same time.
	 */
	public SyncAdapter(Context context, boolean autoInitialize,
			boolean allowParallelSyncs) {
		super(context, autoInitialize, allowParallelSyncs);
		mContentResolver = context.getContentResolver();
	}

	@Override
	public void onPerformSync(Account account, Bundle extras,
			String authority, ContentProviderClient provider,
			SyncResult syncResult) {
		LOG.trace(
				"-> onPerformSync account={}, extras = {}, authority={}, provider={}, result={}",
				account, extras, authority, provider, syncResult);
		LOG.info("Sync starting .............................................");
		SyncListener syncListener = getSyncListener(extras);
		try {
			callSyncStarting(syncListener, account);
			SessionManager sessionManager = new AndroidSessionManager(getContext(), account);
			SyncQueueProcessor syncQueueProcessor = new SyncQueueProcessor(
					new OperationDaoSqLiteImpl(getContext()), sessionManager);
			SyncQueueProcessor.Result result = syncQueueProcessor.processSyncQueue();
			// Garbage collection runs only after the queue has been processed, on a fresh DAO
			// instance, with COOLING_TIME_DEFAULT as its cooling time.
			SyncQueueGarbageCollector gc = new SyncQueueGarbageCollectorImpl();
			gc.collectGarbage(new OperationDaoSqLiteImpl(getContext()),
					COOLING_TIME_DEFAULT);
			// Reached only if every earlier step succeeded; after an exception the listener has
			// had syncStarting but never gets syncFinished.
			callSyncFinished(syncListener, account, result);
		} catch (Exception ex) {
			LOG.error("Exception occurred while syncing", ex);
			ex.printStackTrace();
			// Records the failure in the SyncResult I/O error count, which the sync framework
			// reads once this method returns.
			syncResult.stats.numIoExceptions++;
		}
		LOG.trace("<- onPerformSync");
	}

	/**
	 * Each callback gets its own new thread, so the sync does not wait for the listener, and the
	 * starting and finished callbacks may overlap or arrive in either order.
	 */
	private void callSyncFinished(final SyncListener syncListener,
			final Account account, final SyncQueueProcessor.Result result) {
		if (syncListener != null) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					syncListener.syncFinished(account, result.processed,
							result.later);
				}
			}).start();
		}

	}

	private void callSyncStarting(final SyncListener syncListener,
			final Account account) {
		if (syncListener != null) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					syncListener.syncStarting(account);
				}
			}).start();

		}

	}

	/**
	 * Reads a fully qualified class name under SYNC_LISTENER and creates it with newInstance,
	 * which needs an accessible no-argument constructor; if the key is absent or one of the three
	 * caught reflection errors occurs, null is returned and the sync runs without callbacks.
	 */
	private SyncListener getSyncListener(Bundle extras) {
		LOG.trace("-> getSyncListener extras = {}", extras);
		SyncListener syncListener = null;
		if (extras.getString("SYNC_LISTENER") != null) {
			try {
				Class<?> syncListenerClass = Class.forName(extras
						.getString("SYNC_LISTENER"));
				syncListener = (SyncListener) syncListenerClass.newInstance();
			} catch (ClassNotFoundException e) {
				LOG.info("Exception while creating SyncListener", e);
			} catch (InstantiationException e) {
				LOG.info("Exception while creating SyncListener", e);
			} catch (IllegalAccessException e) {
				LOG.info("Exception while creating SyncListener", e);
			}
		}
		LOG.trace("<- getSyncListener returning {}", syncListener);
		return syncListener;
	}

}

package com.quavedex.bridge.coreapi.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands Android the binder of the SyncAdapter, so the sync framework can run the offline queue.
 */
public class SyncService extends Service {

	private static final Logger LOG = LoggerFactory.getLogger(SyncService.class);

	private SyncAdapter syncAdapter;

	@Override
	public void onCreate() {
		LOG.info("-> onCreate");
		syncAdapter = new SyncAdapter(getApplicationContext(), true);
	}

	@Override
	public IBinder onBind(Intent intent) {
		LOG.info("-> onBind");
		return syncAdapter.getSyncAdapterBinder();
	}
}

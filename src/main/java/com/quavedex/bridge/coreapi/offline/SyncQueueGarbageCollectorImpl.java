/*
 * Purges old sync-queue entries. The cutoff is now minus coolingTime milliseconds, so coolingTime
 * 3600000 at time 10000000 passes 6400000 to the DAO, which is opened before the call and closed
 * after it.
 */
package com.quavedex.bridge.coreapi.offline;

import com.quavedex.bridge.coreapi.offline.dao.OperationDao;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyncQueueGarbageCollectorImpl implements SyncQueueGarbageCollector {
	private static final Logger LOG = LoggerFactory.getLogger(SyncQueueGarbageCollectorImpl.class);

	@Override
	public void collectGarbage(final OperationDao dao, final long coolingTime) {
		LOG.info("-> collectGarbage coolingTime = {}", coolingTime);
		dao.open();
		final Date updateTimeLimit = new Date(new Date().getTime() - coolingTime);
		dao.collectGarbage(updateTimeLimit.getTime());
		dao.close();
		LOG.info("<- collectGarbage");
	}

}

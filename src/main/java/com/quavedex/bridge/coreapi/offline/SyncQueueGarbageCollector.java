package com.quavedex.bridge.coreapi.offline;

import com.quavedex.bridge.coreapi.offline.dao.OperationDao;

/**
 * Removes evaluated operations from the sync queue once they are older than the cooling time (in
 * milliseconds).
 */
public interface SyncQueueGarbageCollector {

	void collectGarbage(OperationDao dao, long coolingTime);
}

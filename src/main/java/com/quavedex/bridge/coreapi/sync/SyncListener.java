package com.quavedex.bridge.coreapi.sync;

import android.accounts.Account;

/**
 * Told by SyncAdapter when a sync of an account starts and when it has finished, with how many
 * operations were processed and how many were left for later. The class is named in the sync
 * extras under "SYNC_LISTENER" and needs a public no-argument constructor.
 */
public interface SyncListener {

	void syncStarting(Account account);

	void syncFinished(Account account, Integer processed, Integer later);
}

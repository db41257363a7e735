package com.quavedex.bridge.coreapi.sync;

import android.accounts.Account;

/**
 * A sync listener for the tests, named in the sync extras and created by SyncAdapter through
 * reflection: keeps what it heard.
 */
public class RecordingSyncListener implements SyncListener {

    public static volatile Account started;
    public static volatile String finished;

    public static void reset() {
        started = null;
        finished = null;
    }

    @Override
    public void syncStarting(Account account) {
        started = account;
    }

    @Override
    public void syncFinished(Account account, Integer processed, Integer later) {
        finished = account.name + " processed=" + processed + " later=" + later;
    }
}

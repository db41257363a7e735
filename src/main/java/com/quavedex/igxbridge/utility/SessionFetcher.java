package com.quavedex.igxbridge.utility;

import android.accounts.Account;
import android.app.Activity;

/**
 * Checks, before a grid task fetches data for the account, that the network is there.
 */
public class SessionFetcher {

    private final Activity activity;

    public SessionFetcher(Activity activity, Account account) {
        this.activity = activity;
    }

    public boolean isNetworkAvailable() {
        return NetworkStatus.isNetworkOnline(activity);
    }
}

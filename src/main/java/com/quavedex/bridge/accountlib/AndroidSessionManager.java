/*
 * Supplies session tokens for one Android account by asking the system AccountManager, which in
 * turn calls this library's Authenticator for the "Full access" token type. getSessionId fetches a
 * token and invalidateSessionId drops a cached one. getNewSessionId chains the two so that a
 * rejected token gets replaced. The user id comes from the account name and the base URL from a
 * string resource.
 */
package com.quavedex.bridge.accountlib;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;

import com.quavedex.bridge.android.accountlib.R;
import com.quavedex.bridge.security.SessionManager;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidSessionManager implements SessionManager
{
    
    private static final Logger LOG = LoggerFactory.getLogger(AndroidSessionManager.class.getName());
    
    private final Context context;
    private final Account account;

    public AndroidSessionManager(Context context, Account account) {
        
        LOG.info("-> AndroidSessionManager context ={}, Account = {}", context, account);
        this.context = context;
        this.account = account;
        LOG.info("<- AndroidSessionManager ");
        
    }

    @Override
    public String getSessionId() {
        
        LOG.info("-> getSessionId ");
        String sessionId = null;
        
        try {
            AccountManager accountManager = AccountManager.get(context);
            // This call blocks until a token arrives, so it must run off the main thread. Passing
            // false means no notification is shown when the authenticator asks for a login, and
            // any of the caught failures yields null.
            sessionId = accountManager.blockingGetAuthToken(account, "Full access", false);
        } catch (OperationCanceledException | IOException | AuthenticatorException e) {
            LOG.error("Exception occurred while getting sessionId returning null", e);
        }
        
        LOG.info("<- getSessionId sessionId present = {}", sessionId != null);        
        return sessionId;
    }

    @Override
    public String getNewSessionId(String sessionId) {
        // Invalidating first clears the cached token, so the fetch that follows cannot return it
        // again and Authenticator.getAuthToken falls through to signing in again.
        invalidateSessionId(sessionId);
        return getSessionId();
    }

    @Override
    public void invalidateSessionId(String sessionId) {
        LOG.info("-> invalidateSessionId");
        AccountManager accountManager = AccountManager.get(context);
        accountManager.invalidateAuthToken(account.type, sessionId);
        LOG.info("<- invalidateSessionId");
    }

    @Override
    public String getUserId() {
        return account.name;
    }

    @Override
    public String getBaseURL() {
        return context.getString(R.string.bridge_base_url);
    }

}

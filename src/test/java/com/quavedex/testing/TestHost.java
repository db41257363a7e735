package com.quavedex.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;

import com.quavedex.bridge.android.accountlib.R;
import com.quavedex.bridge.security.BridgeSessionHelper;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.server.PlatformServer;

/**
 * What the tests share: the stand-in server on the port the app's bridge_base_url names, waiting
 * for the app's background tasks, and an account added as the account library adds it.
 */
public final class TestHost {

    private TestHost() {
    }

    /**
     * Starts the stand-in server, with its seed data afresh, before each test and stops it after.
     */
    public static class Server extends ExternalResource {
        public PlatformServer server;

        @Override
        protected void before() {
            server = PlatformServer.start(8095);
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /**
     * Runs the main looper, and lets background tasks run, until the condition holds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs in at the stand-in and adds the account with its password and "Full access" token, as
     * AuthenticatorActivity does.
     */
    public static Account addAccount(String name, String password) {
        Context context = RuntimeEnvironment.getApplication();
        String baseUrl = context.getString(R.string.bridge_base_url);
        String token = BridgeSessionHelper.createSession(name, password, baseUrl + "/api/session/v1");
        assertNotNull("the stand-in refused " + name, token);
        Account account = new Account(name, context.getString(R.string.bridge_account_type));
        AccountManager accountManager = AccountManager.get(context);
        accountManager.addAccountExplicitly(account, password, null);
        accountManager.setAuthToken(account, "Full access", token);
        return account;
    }
}

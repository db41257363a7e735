package com.quavedex.bridge.accountlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quavedex.bridge.accountlib.preference.BridgePreferenceDTO;
import com.quavedex.bridge.android.accountlib.R;
import com.quavedex.testing.TestHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account library as the app uses it: adding and choosing an account, session tokens, and the
 * preferences screen. AccountManager calls reach the app's authenticator as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLibraryTest {

    /**
     * Provides the server whose base URL the session manager is expected to report.
     */
    @Rule
    public TestHost.Server standIn = new TestHost.Server();

    private final Context app = RuntimeEnvironment.getApplication();
    private final AccountManager accountManager = AccountManager.get(app);
    /**
     * The account type comes from the library's resources; only accounts of this type are listed,
     * which the "another.type" account in chooseAccountAsksForItsPassword checks.
     */
    private final String type = app.getString(R.string.bridge_account_type);

    /** SelectAccountActivity started as BridgeAccountHelper starts it for a caller. */
    private SelectAccountActivity selectAccount() {
        // A throwaway caller. triggerAccountSelection starts SelectAccountActivity for a result
        // with request code 1, and that started intent is used to build the screen under test.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeAccountHelper.triggerAccountSelection(caller, 1);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SelectAccountActivity.class, intent).setup().get();
    }

    private static void login(Activity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // The login button is taken as the last child of the form that holds the view igg, so
        // reordering that layout breaks this helper.
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.igg).getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
    }

    @Test
    public void addAccountLogsInAtTheServerThroughTheBoundAuthenticator() {
        SelectAccountActivity select = selectAccount();
        Toolbar bar = (Toolbar) select.findViewById(android.support.v7.appcompat.R.id.action_bar);
        bar.getMenu().performIdentifierAction(R.id.action_add_account, 0);
        Intent started = shadowOf(select).getNextStartedActivity();
        assertEquals(AuthenticatorActivity.class.getName(), started.getComponent().getClassName());
        AuthenticatorActivity auth = Robolectric.buildActivity(AuthenticatorActivity.class, started).setup().get();

        // An empty username is rejected on the device with an immediate toast, whereas a wrong
        // password needs the server's reply, hence the await.
        login(auth, "", "secret");
        assertEquals(app.getString(R.string.username_not_null), ShadowToast.getTextOfLatestToast());
        login(auth, "volunteer@@demo", "wrong");
        TestHost.await(() -> "Invalid username or password.".equals(ShadowToast.getTextOfLatestToast()));
        login(auth, "volunteer@@demo", "secret");
        TestHost.await(auth::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        Account account = new Account("volunteer@@demo", type);
        // A successful login leaves both the password and a "Full access" token on the account.
        assertEquals("secret", accountManager.getPassword(account));
        assertNotNull(accountManager.peekAuthToken(account, "Full access"));
        ListView list = (ListView) select.findViewById(android.R.id.list);
        // The select screen's list is refilled asynchronously once the new account exists, so it
        // is awaited.
        TestHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("volunteer@@demo", list.getAdapter().getItem(0));
    }

    @Test
    public void chooseAccountAsksForItsPassword() {
        TestHost.addAccount("volunteer@@demo", "secret");
        Account other = TestHost.addAccount("other@@demo", "secret");
        // An account of another type is added to show it is filtered out, leaving two rows.
        accountManager.addAccountExplicitly(new Account("stranger", "another.type"), "x", null);
        SelectAccountActivity select = selectAccount();
        ListView list = (ListView) select.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());

        // Row 1 is other@@demo. The first pass, "wrong", only shows the mismatch toast; the
        // second, "secret", finishes the screen.
        for (String password : new String[] {"wrong", "secret"}) {
            shadowOf(list).performItemClick(1);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("other@@demo", ((TextView) dialog.findViewById(R.id.uName)).getText().toString());
            ((EditText) dialog.findViewById(R.id.pwd)).setText(password);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs the work posted by the button click before the next pass or the asserts.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowToast.showedToast("Password didnot match"));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The result intent carries the chosen account, read back through BridgeAccountHelper.
        assertEquals(other, BridgeAccountHelper.getSelectedAccount(shadowOf(select).getResultIntent()));
    }

    @Test
    public void sessionIdIsTheStoredTokenElseAFreshLoginWithTheStoredPassword() {
        Account volunteer = TestHost.addAccount("volunteer@@demo", "secret");
        // TestHost.addAccount leaves a token, so getSessionId returns it without a new login.
        String stored = accountManager.peekAuthToken(volunteer, "Full access");
        AndroidSessionManager sessions = new AndroidSessionManager(app, volunteer);
        assertEquals(stored, sessions.getSessionId());
        assertEquals(standIn.server.baseUrl(), sessions.getBaseURL());

        // Given the stale token, a new login with the stored password gives a different token,
        // which also replaces the stored one.
        String fresh = sessions.getNewSessionId(stored);
        assertNotNull(fresh);
        assertNotEquals(stored, fresh);
        assertEquals(fresh, accountManager.peekAuthToken(volunteer, "Full access"));

        // This account has a password but no token, so getSessionId has to log in to return one.
        Account agent = new Account("fieldagent", type);
        accountManager.addAccountExplicitly(agent, "secret", null);
        assertNotNull(new AndroidSessionManager(app, agent).getSessionId());
    }

    @Test
    public void preferencesShowTheSavedDebugServerElseTheDefault() {
        // With no saved preference the screen shows "Default server".
        TextView message = (TextView) Robolectric.buildActivity(DefaultAccountPreferences.class).setup().get()
                .findViewById(R.id.message);
        assertEquals("Default server", message.getText().toString());

        BridgePreferenceDTO preference = new BridgePreferenceDTO();
        preference.debugServer = "http://debug.example:8095";
        // The preference is saved as Gson JSON under "preference_key"; a new activity is built
        // after this because the first one read the preferences during setup.
        app.getSharedPreferences("com_quavedex_bridge_account_shared_pref", Context.MODE_PRIVATE).edit()
                .putString("preference_key", new Gson().toJson(preference)).commit();
        message = (TextView) Robolectric.buildActivity(DefaultAccountPreferences.class).setup().get()
                .findViewById(R.id.message);
        assertEquals("http://debug.example:8095", message.getText().toString());
    }
}

/*
 * Checks start-up end to end under Robolectric. LoginActivity is built with the package's launch
 * intent, and the account chooser's result is fed back to it. The tests then read what start-up
 * stored in shared preferences and in the sign-up SQLite database. Each test gets fresh server
 * data through the rule and begins with the database directory removed, so nothing carries over
 * between tests.
 */
package com.quavedex.igxbridge.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavedex.bridge.accountlib.SelectAccountActivity;
import com.quavedex.igxbridge.entity.Grid;
import com.quavedex.igxbridge.utility.DBConfig;
import com.quavedex.testing.TestHost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Start-up: the launcher activity asks for an account, loads the set-up data from the stand-in and
 * opens Home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Starts the local PlatformServer before each test and stops it after, so its records can be
     * edited per test.
     */
    @Rule
    public TestHost.Server standIn = new TestHost.Server();

    /**
     * The Robolectric application; it supplies the preferences, string resources and package
     * manager used below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void noSignUpDatabaseYet() {
        // Start-up must create the sign-up database itself; the second test recreates only the
        // folder to cover a leftover empty directory.
        new DBConfig().deleteDir(new File(DBConfig.completePath));
    }

    /**
     * Starts the launcher activity as the host does, checks that it opened the account chooser,
     * and hands the account back as SelectAccountActivity does; returns the next screen started.
     */
    static Intent startWithAccount(Context context, Account account) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent is only handed over as the activity's intent, so LoginActivity is
        // taken to be the launcher.
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(login);
        Intent chooser = shadow.getNextStartedActivity();
        // The account chooser must be the first screen started.
        assertEquals(SelectAccountActivity.class.getName(), chooser.getComponent().getClassName());
        // The result is matched to the chooser request and carries the account under
        // SelectAccountActivity.SELECTED_ACCOUNT.
        shadow.receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra(SelectAccountActivity.SELECTED_ACCOUNT, account));
        // Loading runs in the background, so the looper is idled until the next start appears;
        // TestHost.await fails after 20 seconds.
        TestHost.await(() -> shadow.peekNextStartedActivity() != null);
        // Asserted for every caller, so login finishes itself both when Home opens and when the
        // login is refused.
        assertTrue(login.isFinishing());
        // Consumes that start and leaves it to the caller to check which screen it is.
        return shadow.getNextStartedActivity();
    }

    @Test
    public void theChosenAccountsSetUpDataIsLoadedAndHomeOpens() {
        Account account = TestHost.addAccount("volunteer@@demo", "secret");

        Intent home = startWithAccount(context, account);

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home receives the chosen account under the extra "account".
        assertEquals(account, home.getParcelableExtra("account"));
        assertEquals(17, prefs("user").getInt("userId", -1));
        assertEquals(1, prefs("tenant").getInt("tenantId", -1));
        assertEquals("CITY.PUNE", prefs("address").getString("citydatacode", null));
        assertEquals("India", prefs("address").getString("countrylabel", null));
        // Grid settings live in a preference file whose name, like its keys, comes from string
        // resources.
        SharedPreferences gridData = prefs(context.getString(R.string.shared_pref_grid_data));
        // Grid types are stored as one JSON array string, in this order.
        assertEquals("[\"WARD_GS\",\"PRABHAG_GS\",\"POCKET_GS\"]",
                gridData.getString(context.getString(R.string.grid_type), null));
        assertEquals(50, gridData.getInt(context.getString(R.string.shared_pref_grid_response_count), 0));
        assertEquals("VOLUNTEER", gridData.getString(context.getString(R.string.shared_pref_user_role), null));
        // The adopted grids are stored as Gson JSON and parsed back as a List<Grid> to check their
        // contents.
        List<Grid> adopted = new Gson().fromJson(
                prefs(context.getString(R.string.shared_pref_filterGrid))
                        .getString(context.getString(R.string.shared_pref_Grid), null),
                new TypeToken<List<Grid>>() { }.getType());
        assertEquals(1, adopted.size());
        assertEquals(101, adopted.get(0).getGridId());
        assertEquals(4, adopted.get(0).getRegionCoordinate().size());

        // Each row is concatenated with || into one string, so a list's toString compares a whole
        // table in one assertion.
        assertEquals("[Dry Waste Collection/DRY, Wet Waste Collection/WET, E-Waste Pickup/EWASTE]",
                rows("select PRODUCTNAME || '/' || PRODUCTCODE from product order by PRODUCTID").toString());
        assertEquals("[Individual House/TREF.LEAD_MINOR_TYPE.4.INDIVIDUAL HOUSE, An Apartment/TREF.LEAD_MINOR_TYPE.5.APARTMENT,"
                        + " Shop/TREF.LEAD_MINOR_TYPE.6.SHOP]",
                rows("select NAME || '/' || DESCRIPTION from donorCategory").toString());
        // Lead 504 is in grid 102, so leads are stored for more than the one adopted grid 101.
        assertEquals("[501/9876500001/101, 502/9876500002/101, 503/9876500003/101, 504/9876500004/102]",
                rows("select LEADID || '/' || PHONE || '/' || GRIDID from leadDetail order by LEADID").toString());
    }

    @Test
    public void aDatabaseFolderLeftWithoutItsFileAndAUserWithNoAddressStillReachHome() {
        // mkdirs returns true only if it created the folder, which holds after the @Before removed
        // it; the database file inside stays missing.
        assertTrue(new File(DBConfig.completePath).mkdirs());
        // Clears the server's records for the address endpoint before the account logs in.
        standIn.server.records("/api/tenant/user/address/v1").clear();
        Account account = TestHost.addAccount("volunteer@@demo", "secret");

        Intent home = startWithAccount(context, account);

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(null, prefs("address").getString("citydatacode", null));
        // Without an address nothing is written under citydatacode, yet all three products are
        // still loaded.
        assertEquals(3, rows("select PRODUCTID from product").size());
    }

    @Test
    public void aRefusedLoginGivesTheRetryToastAndTheAccountChooserAgain() {
        Account account = TestHost.addAccount("volunteer@@demo", "secret");
        // Together with the dropped server sessions, the changed stored password leaves start-up
        // no accepted login.
        AccountManager.get(context).setPassword(account, "changed elsewhere");
        standIn.server.dropSessions();

        Intent again = startWithAccount(context, account);

        assertEquals("Unable to Load Data!! Retry", ShadowToast.getTextOfLatestToast());
        // After the refusal, LoginActivity is started again instead of Home.
        assertEquals(LoginActivity.class.getName(), again.getComponent().getClassName());
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Opens the sign-up database through DBConfig and collects column 0 of each row as a string;
     * no rows give an empty list.
     */
    static List<String> rows(String sql) {
        SQLiteDatabase db = new DBConfig().getDBSignUp();
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        // The database is closed after the try block has closed the cursor, so no query leaves it
        // open for the next one.
        db.close();
        return rows;
    }
}

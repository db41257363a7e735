/*
 * Builds HomeActivity directly with an account extra and checks what each control does. The adopt,
 * sign-up and dashboard buttons must start their screens and pass the same account on. The logo
 * and the about menu item open two different dialogs. Back followed by a positive answer empties
 * seven preference files, finishes the screen and kills the process. Without an active network,
 * adopt and dashboard start nothing while sign-up still works.
 */
package com.quavedex.igxbridge.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * Home: its buttons start the app's screens, its logo and menu show the about dialogs, and Back
 * exits.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The account is only built here with the app's account type and is passed in the intent
     * extra.
     */
    private final Account account = new Account("volunteer@@demo", context.getString(R.string.account_type));

    private HomeActivity home() {
        Intent intent = new Intent(context, HomeActivity.class).putExtra("account", account);
        // setup() runs the screen through create, start and resume, so its views are ready to be
        // clicked.
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Clicks the view in a new Home and returns the screen it started, checking the account. */
    private Class<?> click(HomeActivity home, int id) throws ClassNotFoundException {
        home.findViewById(id).performClick();
        // A null result means the click started no screen, which the no-network test relies on.
        Intent started = shadowOf(home).getNextStartedActivity();
        if (started == null) {
            return null;
        }
        assertEquals(account, started.getParcelableExtra("account"));
        // The started component's class name is loaded as a Class, so callers can compare it with
        // a class literal.
        return Class.forName(started.getComponent().getClassName());
    }

    @Test
    public void buttonsStartTheirScreensLogoAndMenuShowAboutAndYesOnExitClearsThePreferences()
            throws Exception {
        // Each click gets a new Home, so the next started activity can only come from that click.
        assertEquals(AdoptionActivity.class, click(home(), R.id.imageButton_adopt));
        assertEquals(FormActivity.class, click(home(), R.id.imageButton_signUp));
        assertEquals(UnAdoptionActivity.class, click(home(), R.id.imageButton_dashBoard));

        HomeActivity home = home();
        home.findViewById(R.id.img_mind).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        // The two dialogs are told apart by the type of their about view: a RelativeLayout for the
        // logo, a ScrollView for the menu item.
        assertTrue(about.isShowing() && about.findViewById(R.id.about) instanceof RelativeLayout);
        shadowOf(home).clickMenuItem(R.id.action_about);
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing() && details.findViewById(R.id.about) instanceof ScrollView);

        String[] files = {"user", "formData", context.getString(R.string.shared_pref_filterGrid),
                context.getString(R.string.shared_pref_leadGrid), context.getString(R.string.shared_pref_plot_grid),
                context.getString(R.string.shared_pref_grid_data),
                context.getString(R.string.shared_pref_un_adopted_grid_data)};
        for (String file : files) {
            // commit() writes synchronously, so each file holds a value before exit is requested.
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString("k", "v").commit();
        }
        home.onBackPressed();
        // The positive button answers yes to the exit question.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work posted by the exit run before the files are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (String file : files) {
            assertTrue(file, context.getSharedPreferences(file, Context.MODE_PRIVATE).getAll().isEmpty());
        }
        assertTrue(home.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void withoutNetworkAdoptionAndDashboardStayAndSignUpStillStarts() throws Exception {
        // With no active network info, the screen treats the device as offline.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        HomeActivity home = home();

        assertNull(click(home, R.id.imageButton_adopt));
        assertNull(click(home, R.id.imageButton_dashBoard));
        // Only the latest toast is checked, and it comes from the dashboard click.
        assertEquals("Connection Error!!!! Retry", ShadowToast.getTextOfLatestToast());
        // Sign-up still starts while offline.
        assertEquals(FormActivity.class, click(home, R.id.imageButton_signUp));
    }
}

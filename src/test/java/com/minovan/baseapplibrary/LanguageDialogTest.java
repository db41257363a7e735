package com.minovan.baseapplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ListAdapter;

import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.impl.CoreAPIDefaultImpl;
import com.quavedex.igxbridge.volunteer.HomeActivity;
import com.quavedex.testing.TestHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageDialogTest {

    @Rule
    public TestHost.Server standIn = new TestHost.Server();

    @Test
    public void choosingALanguageSetsItStoresItsLabelsAndOpensTheTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoreAPI coreAPI = new CoreAPIDefaultImpl();
        coreAPI.initialize(new AndroidSessionManager(activity, TestHost.addAccount("volunteer@@demo", "secret")), activity);
        LanguageDialog languageDialog = new LanguageDialog(activity, HomeActivity.class.getName(), "VOLUNTEER", coreAPI, "ENG");
        LanguageConstants labels = new LanguageConstants(activity);
        // Baseline in English, so the Marathi value asserted at the end shows that the labels were
        // replaced.
        assertEquals("Sign up", labels.getLabel("LBL_SIGNUP"));

        // An unknown code such as "XYZ" ends in the error toast rather than a list dialog.
        languageDialog.showNowOrThrow(new String[] {"XYZ"});
        TestHost.await(() -> activity.getString(R.string.base_error).equals(ShadowToast.getTextOfLatestToast()));

        languageDialog.showNowOrThrow(new String[] {"ENG", "MAR"});
        // The ProgressDialog is also an AlertDialog, so the wait goes on until the latest dialog
        // is the language list.
        TestHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter rows = dialog.getListView().getAdapter();
        assertEquals(2, rows.getCount());
        // Row order is not fixed. If row 0 is "English", marathi is 1, and 1 - marathi = 0 checks
        // that English is in row 0.
        int marathi = "Marathi".equals(rows.getItem(0)) ? 0 : 1;
        assertEquals("English", rows.getItem(1 - marathi));
        shadowOf(dialog).clickOnItem(marathi);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        TestHost.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // Opening the target also finishes the activity that showed the dialog.
        assertTrue(activity.isFinishing());
        // The same LanguageConstants instance now returns Marathi text, so the chosen language's
        // labels were stored where it reads them.
        assertEquals("नोंदणी", labels.getLabel("LBL_SIGNUP"));
        assertEquals("दत्तक घ्या", labels.getLabel("LBL_ADOPT"));
    }

    @Test
    public void aLanguageListThatGetsNoReplyShowsTheErrorToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoreAPI coreAPI = new CoreAPIDefaultImpl();
        coreAPI.initialize(new AndroidSessionManager(activity, TestHost.addAccount("volunteer@@demo", "secret")), activity);
        // Stopped before the dialog is shown, so the language request can only fail.
        standIn.server.stop();

        new LanguageDialog(activity, HomeActivity.class.getName(), "VOLUNTEER", coreAPI, "ENG")
                .showNowOrThrow(new String[] {"ENG"});

        TestHost.await(() -> activity.getString(R.string.base_error).equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Builds the app's launcher activity under Robolectric from the package's own launch intent, then
 * prints the short name of each screen it starts. With the account property set, it adds the
 * account through TestHost and returns it as the first screen's result. It then waits for the next
 * start and builds that activity as well.
 */
package com.quavedex.igxbridge.volunteer;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quavedex.testing.TestHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Not a test: starts the app under Robolectric as the Android host starts it (its launcher intent),
 * with the stand-in server running, and prints the screens it reaches. With
 * -Daccount=name:password the account is added first and chosen, so the start goes on to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Runs the local PlatformServer for the run, so the screens' network calls reach it.
     */
    @Rule
    public TestHost.Server standIn = new TestHost.Server();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the intent's component, so the run follows whichever activity the
        // manifest declares as launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start and resume, so whatever the activity starts during start-up
        // is recorded by its shadow.
        ShadowActivity screen = shadowOf(Robolectric.buildActivity(launcher, launch).setup().get());
        System.out.println("Started " + launcher.getSimpleName());
        // Takes the first recorded start, whose intent receiveResult later matches as the request.
        Intent next = screen.getNextStartedActivity();
        System.out.println("It opened " + name(next));
        String chosen = System.getProperty("account", "");
        if (!chosen.isEmpty()) {
            // A limit of 2 keeps later colons in the password: "a:b:c" gives name "a" and password
            // "b:c".
            String[] nameAndPassword = chosen.split(":", 2);
            Account account = TestHost.addAccount(nameAndPassword[0], nameAndPassword[1]);
            screen.receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("selected_account", account));
            // The result is handled off the main thread, so the looper is idled until another
            // start is recorded.
            TestHost.await(() -> screen.peekNextStartedActivity() != null);
            Intent reached = screen.getNextStartedActivity();
            // Building the reached activity runs its own start-up too, so anything thrown there
            // ends the run.
            Robolectric.buildActivity(Class.forName(reached.getComponent().getClassName())
                    .asSubclass(Activity.class), reached).setup();
            System.out.println("With " + account.name + " chosen it opened " + name(reached));
        }
    }

    /**
     * The greedy pattern strips everything up to the last dot, so "x.y.HomeActivity" prints as
     * "HomeActivity".
     */
    private static String name(Intent intent) {
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }
}

/*
 * Drives UnAdoptionActivity's map under Robolectric with an account signed in through MapScreens.
 * It reads back the GoogleMap's polygons and markers and the lead progress bar. Two tests edit the
 * records the server holds, trigger a reload, and follow the activity restarting itself through
 * reopened. That helper builds the new instance, and later checks must use it.
 */
package com.quavedex.igxbridge.volunteer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.gson.JsonObject;
import com.quavedex.testing.TestHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard map: the user's adopted grids, their lead progress, abandoning one, reloading. */
@RunWith(RobolectricTestRunner.class)
public class UnAdoptionActivityTest {

    /**
     * Gives each test its own server seed data, so record edits made here do not reach other
     * tests.
     */
    @Rule
    public TestHost.Server standIn = new TestHost.Server();

    /**
     * The GoogleMap behind the map_unadoption view, looked up through MapScreens.
     */
    private static GoogleMap map(UnAdoptionActivity screen) {
        return MapScreens.map(screen, R.id.map_unadoption);
    }

    /** Waits for the screen to start its next screen, checks it is this one again and opens it. */
    private static UnAdoptionActivity reopened(UnAdoptionActivity screen) {
        // The restart happens off the main thread, so the looper is idled until a start is
        // recorded.
        TestHost.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(UnAdoptionActivity.class.getName(), again.getComponent().getClassName());
        // The old instance is left as it is; only the returned screen shows the reloaded data.
        return Robolectric.buildActivity(UnAdoptionActivity.class, again).setup().get();
    }

    @Test
    public void theDashboardDrawsTheAdoptedGridsAndTheLeadProgress() throws Exception {
        Account account = MapScreens.signedIn("volunteer@@demo");

        UnAdoptionActivity screen = MapScreens.start(UnAdoptionActivity.class, account);

        List<Polygon> polygons = map(screen).getPolygons();
        assertEquals(1, polygons.size());
        // Points are lat,lng pairs: grid 101's four region coordinates.
        assertEquals("[18.518,73.853, 18.518,73.857, 18.522,73.857, 18.522,73.853]",
                MapScreens.points(polygons.get(0)));
        List<String> markers = new ArrayList<>();
        for (Marker m : map(screen).getMarkers()) {
            // Locale.ROOT keeps the decimal point fixed whatever the device locale, and three
            // decimals turn 18.52 into "18.520".
            markers.add(String.format(Locale.ROOT, "%s@%.3f,%.3f", m.getTitle(), m.getPosition().latitude, m.getPosition().longitude));
        }
        // The grid's marker comes with a second marker titled India; the progress check below
        // reads 3 of 120, which is 2.5 percent, as 2.
        assertEquals("[India@20.594,78.963, Shaniwar Peth Pocket 1@18.520,73.855]", markers.toString());
        // 3 leads in grid 101 against its estimate of 120
        assertEquals(2, ((ProgressBar) screen.findViewById(R.id.progressBarUnAdopt)).getProgress());
    }

    @Test
    public void abandoningAGridDeactivatesItsLinkAndSyncReloadsFromTheStandIn() throws Exception {
        Account account = MapScreens.signedIn("volunteer@@demo");
        UnAdoptionActivity screen = MapScreens.start(UnAdoptionActivity.class, account);

        // The point lies inside grid 101's polygon (18.518 to 18.522, 73.853 to 73.857), so the
        // click opens that grid's dialog.
        map(screen).performMapClick(new LatLng(18.52, 73.855));
        Dialog details = ShadowDialog.getLatestDialog();
        // The title counts grid 101's three leads.
        assertEquals("Current Lead :3", ((TextView) details.findViewById(R.id.textView_title)).getText().toString());
        details.findViewById(R.id.checkBox_UnAdoption).performClick();
        // Ticking the box and then OK abandons the grid, which restarts the screen.
        details.findViewById(R.id.button_ok).performClick();

        UnAdoptionActivity reloaded = reopened(screen);
        // MapScreens.servedBy for user 17 must now read "[201:[]]", an empty grid list under 201.
        assertEquals("[201:[]]", MapScreens.servedBy(standIn.server, "17"));
        assertEquals(0, map(reloaded).getPolygons().size());

        // the grid is served again on the stand-in (adopted from another device)
        JsonObject link = standIn.server.records("/api/distributionnode/v1").get(0)
                .getAsJsonArray("distributionNodeServingGridList").get(0).getAsJsonObject();
        // The link is edited directly in the server's records, without going through the app.
        link.addProperty("isActive", true);
        // Sync reloads from the server and restarts the screen, so reopened is needed once more.
        shadowOf(reloaded).clickMenuItem(R.id.sync);
        assertEquals(1, map(reopened(reloaded)).getPolygons().size());
    }

    @Test
    public void aReloadedGridWithoutAnEstimateCountsAsOneSubscriber() throws Exception {
        Account account = MapScreens.signedIn("volunteer@@demo");
        UnAdoptionActivity screen = MapScreens.start(UnAdoptionActivity.class, account);
        // Taking "notes" out of the served grid's JSON removes the estimate the next reload reads.
        standIn.server.records("/api/distributionnode/v1").get(0)
                .getAsJsonArray("distributionNodeServingGridList").get(0).getAsJsonObject()
                .getAsJsonObject("grid").remove("notes");

        shadowOf(screen).clickMenuItem(R.id.sync);

        UnAdoptionActivity reloaded = reopened(screen);
        // The grid is still drawn after the reload; with an estimate of 1, three leads make 300
        // percent, which the ProgressBar clamps to its maximum.
        assertEquals(1, map(reloaded).getPolygons().size());
        // 3 leads in grid 101 against an estimate of 1
        assertEquals(100, ((ProgressBar) reloaded.findViewById(R.id.progressBarUnAdopt)).getProgress());
    }
}

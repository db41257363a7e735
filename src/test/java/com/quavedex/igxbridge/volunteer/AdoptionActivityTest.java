/*
 * Drives the adoption map screen on Robolectric, with a signed-in volunteer placed at 18.52,73.855
 * and a local PlatformServer per test. The helpers build on one another in order. open starts the
 * screen, search sets the range and waits for the answer dialog, outline taps a grid's marker
 * until its polygon appears, and adoptAt confirms the adoption question. The tests read back
 * markers, polygons, toasts, started screens and the server's distribution-node records to check
 * each step.
 */
package com.quavedex.igxbridge.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.SeekBar;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.gson.JsonObject;
import com.quavedex.testing.TestHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The adoption map: finding free grids around the map centre, outlining and adopting one, place search. */
@RunWith(RobolectricTestRunner.class)
public class AdoptionActivityTest {

    /**
     * The rule gives each test its own server, which the tests reach through standIn.server to
     * read or change records.
     */
    @Rule
    public TestHost.Server standIn = new TestHost.Server();

    private Account account;
    private AdoptionActivity screen;
    private GoogleMap map;

    /** Opens the screen as the signed-in volunteer and waits until the map is on the device's place. */
    private void open() throws Exception {
        account = MapScreens.signedIn("volunteer@@demo");
        screen = MapScreens.start(AdoptionActivity.class, account);
        map = MapScreens.map(screen, R.id.map);
        // Exact equality works because the camera is expected to land on the device fix set by
        // MapScreens.signedIn.
        TestHost.await(() -> map.getCameraPosition().target.latitude == 18.52);
    }

    /** Picks the range on the seek bar, taps the centre marker and waits for the answer's dialog. */
    private AlertDialog search(int km) {
        ((SeekBar) screen.findViewById(R.id.seekBarRange)).setProgress(km);
        // The dialog shown before the tap is remembered so the wait only ends on a new one, and
        // the progress dialog is skipped so the wait reaches the answer.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        screen.findViewById(R.id.locationMarker1).performClick();
        TestHost.await(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != before && d.isShowing() && !(d instanceof ProgressDialog);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps the grid's marker and waits for one more polygon. */
    private void outline(String gridId) {
        // The polygon count is taken first, so the wait ends once exactly one more outline has
        // been drawn.
        int before = map.getPolygons().size();
        for (Marker m : map.getMarkers()) {
            if (m.getTitle().equals(gridId)) {
                map.performMarkerClick(m);
            }
        }
        TestHost.await(() -> map.getPolygons().size() == before + 1);
    }

    /** Taps the map at the point and answers the adoption question with OK. */
    private void adoptAt(double latitude, double longitude, String gridName) {
        map.performMapClick(new LatLng(latitude, longitude));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The question's title is the grid's name and its message is the adoption string.
        assertEquals(gridName, shadowOf(ask).getTitle().toString());
        assertEquals(screen.getString(R.string.alert_message_adoption), shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void tappingTheCentreMarkerPutsOneMarkerPerFreeGridInRange() throws Exception {
        open();

        // A range of 0 finds nothing, so the few-results message shows and no markers are placed.
        AlertDialog none = search(0);
        assertEquals(screen.getString(R.string.alert_very_few_result), shadowOf(none).getMessage().toString());
        assertEquals(0, map.getMarkers().size());

        search(10);
        List<String> found = new ArrayList<>();
        for (Marker m : map.getMarkers()) {
            // Locale.ROOT keeps a point as the decimal separator, and four decimals are enough to
            // tell the grid centres apart.
            found.add(String.format(Locale.ROOT, "%s@%.4f,%.4f",
                    m.getTitle(), m.getPosition().latitude, m.getPosition().longitude));
        }
        // Four free grids lie within 10 km, listed in the order the map returns its markers.
        assertEquals("[103@18.5200,73.8600, 104@18.5155,73.8505, 105@18.5245,73.8605, 109@18.5650,73.8550]",
                found.toString());
    }

    @Test
    public void tappingAGridMarkerDrawsThatGridsOutline() throws Exception {
        open();
        search(3);

        outline("103");

        Polygon polygon = map.getPolygons().get(0);
        // Grid 103's outline is a square spanning 0.004 degrees each way, from 18.518 to 18.522 in
        // latitude and from 73.858 to 73.862 in longitude.
        assertEquals("[18.518,73.858, 18.518,73.862, 18.522,73.862, 18.522,73.858]", MapScreens.points(polygon));
        // This is opaque red in ARGB.
        assertEquals(0xFFFF0000, polygon.getStrokeColor());
    }

    @Test
    public void aGridTheServerRefusesToSendGivesTheRetryToast() throws Exception {
        open();
        search(3);
        // The account's stored password no longer matches, and the server forgets its sessions, so
        // the grid request made by the tap is refused.
        AccountManager.get(screen).setPassword(account, "changed elsewhere");
        standIn.server.dropSessions();

        for (Marker m : map.getMarkers()) {
            if (m.getTitle().equals("103")) {
                map.performMarkerClick(m);
            }
        }

        TestHost.await(() -> "Unable to Load Data!! Retry".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load draws no outline.
        assertEquals(0, map.getPolygons().size());
    }

    @Test
    public void confirmingAnOutlinedGridMakesTheUsersNodeServeItThenHome() throws Exception {
        open();
        search(3);
        outline("103");

        adoptAt(18.52, 73.86, "Kasba Peth Pocket 1");

        // Adoption ends by starting another screen, so the test waits for that before checking
        // which one it is.
        TestHost.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The user with actorId 17 still has node 201, which keeps serving 101 and now also
        // actively serves 103.
        assertEquals("[201:[101, 103]]", MapScreens.servedBy(standIn.server, "17"));
        String adopted = screen.getSharedPreferences(screen.getString(R.string.shared_pref_filterGrid),
                Context.MODE_PRIVATE).getString(screen.getString(R.string.shared_pref_Grid), "");
        // The adopted grid is saved as JSON in the filter-grid preferences.
        assertTrue(adopted, adopted.contains("\"gridId\":103"));
    }

    @Test
    public void aGridAnotherUsersNodeServesIsRefusedAndAUserWithoutANodeGetsANewOne() throws Exception {
        open();
        search(3);
        outline("103");
        outline("104");
        List<JsonObject> nodes = standIn.server.records("/api/distributionnode/v1");
        // meanwhile the other user's node (202) serves grid 104 again
        nodes.get(1).getAsJsonArray("distributionNodeServingGridList").get(1).getAsJsonObject()
                .addProperty("isActive", true);

        // Grid 104 is served again by another node, so the adoption is refused and node 201 is
        // left serving only 101.
        adoptAt(18.5155, 73.8505, "Budhwar Peth Pocket 1");
        TestHost.await(() -> "Already Adopted by other.Reload the data!!!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[201:[101]]", MapScreens.servedBy(standIn.server, "17"));

        nodes.remove(0); // the volunteer's node 201 is gone
        // With no node left for this user, adopting 103 gives the user a new node, 203, which
        // serves only 103.
        adoptAt(18.52, 73.86, "Kasba Peth Pocket 1");
        TestHost.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("Successfully Adopted !", ShadowToast.getTextOfLatestToast());
        assertEquals("[203:[103]]", MapScreens.servedBy(standIn.server, "17"));
    }

    @Test
    public void pickingASuggestedPlaceMovesTheCameraThereAlsoAfterAPauseAndResume() throws Exception {
        open();
        // The pause and resume run first, and the main looper is idled so the work posted by the
        // resume is done before the geocoder answer is set.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        shadowOf(Looper.getMainLooper()).idle();
        Address wada = new Address(Locale.ENGLISH);
        wada.setAddressLine(0, "Shaniwar Wada, Pune");
        wada.setLatitude(18.5195);
        wada.setLongitude(73.8553);
        // The geocoder's shadow answers with this one address, so typing "Shaniwar" offers it as
        // the first suggestion.
        shadowOf(Places.getGeocoder(screen)).setFromLocation(Collections.singletonList(wada));

        shadowOf(screen).clickMenuItem(R.id.search);
        AutoCompleteTextView field = (AutoCompleteTextView) screen.getSupportActionBar().getCustomView()
                .findViewById(R.id.autoCompleteTextView_search);
        field.setText("Shaniwar");
        TestHost.await(field::isPopupShowing);
        assertEquals("Shaniwar Wada, Pune", field.getAdapter().getItem(0).toString());
        field.setListSelection(0);
        field.performCompletion();

        // Picking the suggestion moves the camera to the address's exact coordinates at zoom 16.
        TestHost.await(() -> map.getCameraPosition().target.latitude == 18.5195);
        assertEquals(73.8553, map.getCameraPosition().target.longitude, 0);
        assertEquals(16, map.getCameraPosition().zoom, 0);
    }
}

/*
 * Signs the volunteer in through the app's own start-up before each test, then opens the sign-up
 * flow as Home does. FormActivity places a spot inside the adopted grid, and that spot opens
 * MainActivity, where the lead is entered. Submitting checks the form, writes the lead and its
 * product mapping to the local database, and queues a duplicate check and a create for each chosen
 * product. A sync-adapter run then sends the queue to a local PlatformServer, whose lead records
 * are read back field by field.
 */
package com.quavedex.igxbridge.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.offline.dao.OperationDaoSqLiteImpl;
import com.quavedex.bridge.coreapi.offline.manager.OperationManagerImpl;
import com.quavedex.bridge.coreapi.sync.HostSync;
import com.quavedex.bridge.coreapi.sync.SyncConstants;
import com.quavedex.framework.http.client.HttpRequestMethod;
import com.quavedex.bridge.platform.dto.LeadDTO;
import com.quavedex.igxbridge.utility.SignUpConstants;
import com.quavedex.testing.TestHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/**
 * Lead sign-up: the spot is chosen on the map, the form is filled and submitted, and the queued
 * leads reach the stand-in through the sync adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Each test gets its own server, whose lead records the sync test reads.
     */
    @Rule
    public TestHost.Server standIn = new TestHost.Server();

    private final Context context = RuntimeEnvironment.getApplication();
    private Account account;

    @Before
    public void setUpThroughTheProgram() {
        // Sign-in runs before every test, so each one starts from data freshly loaded by start-up,
        // with the device at 18.52,73.855.
        account = MapScreens.signedIn("volunteer@@demo");
    }

    /** Opens FormActivity as Home's sign-up button does and waits until its map is set up. */
    private FormActivity openForm() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(context, HomeActivity.class).putExtra("account", account)).setup().get();
        home.findViewById(R.id.imageButton_signUp).performClick();
        // The form is built from the intent Home started, so it receives exactly the extras Home
        // passes.
        FormActivity form = Robolectric.buildActivity(FormActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The camera position can be null before the map is ready, so it is checked before its
        // target is compared with the device fix.
        TestHost.await(() -> map(form).getCameraPosition() != null
                && new LatLng(18.52, 73.855).equals(map(form).getCameraPosition().target));
        return form;
    }

    private static GoogleMap map(FormActivity form) {
        // This screen holds a framework MapFragment, so it is found through getFragmentManager,
        // not the support manager.
        return ((MapFragment) form.getFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    @Test
    public void theMapCentresOnTheDeviceDrawsTheAdoptedGridAndItsCentreMarkerOpensTheFormOnlyInsideIt() {
        FormActivity form = openForm();
        GoogleMap map = map(form);
        // The map shows one polygon with four corners, for the adopted grid, and one marker.
        assertEquals(1, map.getPolygons().size());
        assertEquals(4, map.getPolygons().get(0).getPoints().size());
        assertEquals(1, map.getMarkers().size());

        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(18.5245, 73.855))); // grid 102, not adopted
        form.findViewById(R.id.locationMarker1).performClick();
        // A spot outside the adopted grid gives this toast, starts nothing and keeps the form
        // open.
        assertEquals("Sorry ! Click into your adopted grid.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());

        // This point lies inside the adopted grid 101.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(18.5210, 73.8560)));
        form.findViewById(R.id.locationMarker1).performClick();
        Intent main = shadowOf(form).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(account, main.getParcelableExtra("account"));
        assertTrue(form.isFinishing());
        // The chosen spot is saved as strings in the "addressData" preferences.
        assertEquals("18.521", context.getSharedPreferences("addressData", 0).getString("latitude", null));
        assertEquals("73.856", context.getSharedPreferences("addressData", 0).getString("longitude", null));
        // The lead-grid preferences keep the grid the spot lies in.
        assertTrue(context.getSharedPreferences(context.getString(R.string.shared_pref_leadGrid), 0)
                .getString(context.getString(R.string.shared_pref_Grid), "").contains("\"gridId\":101"));
    }

    /** Chooses the spot at the device's location and starts the lead form it opens. */
    private MainActivity openLeadForm() {
        FormActivity form = openForm();
        // With the camera still on the device fix, the tap opens the lead form.
        form.findViewById(R.id.locationMarker1).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the donor type's first selection clears the fields
        return main;
    }

    /** Picks the products in the spinner's dialog and types the fields, by id, in the given order. */
    private static void fill(MainActivity main, int[] products, String... texts) {
        // The product spinner opens a multi-choice dialog, whose items are picked by index and
        // confirmed with the positive button.
        main.findViewById(R.id.mySpinner).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int product : products) {
            shadowOf(dialog).clickOnItem(product);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // texts is matched to these six ids by index, so it needs at least six entries or the loop
        // throws.
        int[] ids = {R.id.lead_name, R.id.lead_address1, R.id.lead_address2, R.id.lead_pincode,
                R.id.lead_contact_person, R.id.lead_phone};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) main.findViewById(ids[i])).setText(texts[i]);
        }
    }

    private static List<String> items(Adapter adapter) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // String.valueOf keeps the loop from throwing on a null item.
            items.add(String.valueOf(adapter.getItem(i)));
        }
        return items;
    }

    @Test
    public void theFormOffersTheSetUpChoicesRefusesAMissingStreetAndSavesAndQueuesACompleteLead() {
        MainActivity main = openLeadForm();
        main.findViewById(R.id.mySpinner).performClick();
        // The product dialog offers three products.
        assertEquals("[Dry Waste Collection, Wet Waste Collection, E-Waste Pickup]",
                items(ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter()).toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertEquals("[Individual House, An Apartment, Shop]",
                items(((Spinner) main.findViewById(R.id.house_type)).getAdapter()).toString());

        Spinner houseType = (Spinner) main.findViewById(R.id.house_type);
        houseType.setSelection(1); // An Apartment: its size, the number of doors, is asked for
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No of Doors *", ((EditText) main.findViewById(R.id.lead_size)).getHint().toString());
        ((EditText) main.findViewById(R.id.lead_name)).setText("Sai Residency");
        main.findViewById(R.id.submit1).performClick();
        // An apartment with no number of doors is refused with this toast.
        assertEquals(SignUpConstants.ToastConstantLeadApartment.toString(), ShadowToast.getTextOfLatestToast());
        // Going back to Individual House lets the complete lead below pass that check.
        houseType.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();

        // Indexes 0 and 2 pick Dry Waste and E-Waste, and the street is left empty.
        fill(main, new int[] {0, 2}, "12B", "", "Shaniwar Peth", "411030", "Ravi Patil", "9876500111");
        main.findViewById(R.id.submit1).performClick();
        assertEquals("Please enter Street Name / Main / Cross", ShadowToast.getTextOfLatestToast());
        // The refused submit starts no screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        ((EditText) main.findViewById(R.id.lead_address1)).setText("Bajirao Road");
        main.findViewById(R.id.submit1).performClick();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(account, home.getParcelableExtra("account"));
        // The lead row holds the name, street, phone, the spot's coordinates from the device fix,
        // and the house-type code.
        assertEquals("[12B/Bajirao Road/9876500111/18.52/73.855/TREF.LEAD_MINOR_TYPE.4.INDIVIDUAL HOUSE]",
                StartTest.rows("select NAME || '/' || ADDRESS || '/' || PHONE_NUMBER || '/' || LATITUDE || '/' "
                        + "|| LONGITUDE || '/' || HOUSE_TYPE from lead").toString());
        // Each product gets a mapping row: products 1 and 3 are marked selected, and product 2's
        // null is shown as empty by ifnull.
        assertEquals("[1/1, 2/, 3/1]", StartTest.rows("select PRODUCTID || '/' || ifnull(SELECTED, '') "
                + "from productLeadMapping order by PRODUCTID").toString());

        // These are the operations queued for this user that have not yet been evaluated.
        List<Operation<?>> queue = new OperationManagerImpl(new OperationDaoSqLiteImpl(context))
                .findOperationsByUserAndEvaluated(account.name, false);
        List<String> queued = new ArrayList<>();
        for (Operation<?> op : queue) {
            // A GET is shown by its criteria. Any other operation is shown with its product id and
            // the criteria of the queued operation whose identifier matches its first integrator's
            // source, or null if none does.
            if (op.getMethod() == HttpRequestMethod.GET) {
                queued.add("check " + op.getUriParams().get("criteria"));
            } else {
                String source = op.getIntegrators().get(0).getSourceIdentifier();
                queued.add("create " + ((LeadDTO) op.getMessage()).getProduct().getId() + " unless "
                        + queue.stream().filter(o -> o.getOperationIdentifier().equals(source))
                                .map(o -> o.getUriParams().get("criteria")).findFirst().orElse(null));
            }
        }
        // The queue's order is not checked, so the lines are sorted before the compare.
        Collections.sort(queued);
        String dry = "product.id=1 and leadContactList.contact.contactValue=\"9876500111\"";
        String eWaste = "product.id=3 and leadContactList.contact.contactValue=\"9876500111\"";
        // Each chosen product has a check by product id and phone number, and a create tied to
        // that check.
        assertEquals(Arrays.asList("check " + dry, "check " + eWaste, "create 1 unless " + dry,
                "create 3 unless " + eWaste), queued);
    }

    @Test
    public void theSyncMenuCountsAndRequestsAndTheAdapterSendsTheLeadButNotASecondWithTheSamePhone()
            throws Exception {
        MainActivity first = openLeadForm();
        fill(first, new int[] {0}, "12B", "Bajirao Road", "Shaniwar Peth", "411030", "Ravi Patil", "9876500111");
        first.findViewById(R.id.submit1).performClick();

        MainActivity second = openLeadForm();
        // The count is taken before the menu tap, so only the request made by the tap is counted.
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, SyncConstants.AUTHORITY);
        int requests = status.syncRequests;
        shadowOf(second).clickMenuItem(R.id.sync);
        // The one lead saved so far is counted.
        assertEquals("Syncing 1 items", ShadowToast.getTextOfLatestToast());
        assertEquals(requests + 1, status.syncRequests);
        // The second lead repeats the first one's product and phone number.
        fill(second, new int[] {0}, "14C", "Bajirao Road", "Shaniwar Peth", "411030", "Asha Patil", "9876500111");
        second.findViewById(R.id.submit1).performClick();

        // The sync adapter runs once for the account, with empty extras.
        SyncResult result = HostSync.run(account, new Bundle());
        assertFalse(result.toDebugString(), result.hasError());
        List<JsonObject> sent = standIn.server.records("/api/lead/v1").stream()
                .filter(l -> l.toString().contains("9876500111")).collect(Collectors.toList());
        // Only one lead with this phone reached the server, so the second one, with the same
        // product and phone, was not created.
        assertEquals(1, sent.size());
        JsonObject lead = sent.get(0);
        assertEquals("12B", at(lead, "name"));
        assertEquals("1", at(lead, "product.id"));
        // The assignee's actorId 17 is the same one the adoption tests use for the volunteer.
        assertEquals("17", at(lead, "assignee.actorId"));
        assertEquals("9876500111", at(lead, "leadContactList.0.contact.contactValue"));
        assertEquals("Ravi Patil", at(lead, "leadContactPersonList.0.person.personProfile.firstName"));
        assertEquals("Bajirao Road", at(lead, "leadAddressList.0.address.addressLine1"));
        assertEquals("18.52", at(lead, "leadAddressList.0.address.latitude"));
        // The address also carries the city's code and grid 101, where the spot lies.
        assertEquals("CITY.PUNE", at(lead, "leadAddressList.0.address.city.dataCode"));
        assertEquals("101", at(lead, "leadAddressList.0.address.localityGrid.0.id"));
    }

    /** The text at a dotted path; numbers step into arrays. */
    private static String at(JsonElement element, String path) {
        // The dot is escaped because split takes a regex, and each all-digit step indexes into an
        // array.
        for (String step : path.split("\\.")) {
            element = step.matches("\\d+") ? element.getAsJsonArray().get(Integer.parseInt(step))
                    : element.getAsJsonObject().get(step);
        }
        // A missing key gives null, so the next step or getAsString throws.
        return element.getAsString();
    }
}

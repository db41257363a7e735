package com.quavedex.igxbridge.volunteer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavedex.igxbridge.utility.DBConfig;
import com.quavedex.testing.TestHost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.server.PlatformServer;

/**
 * What the map screen tests share: a signed-in user whose set-up data the app's own start-up tasks
 * loaded, the device's place, the screens started as Home starts them, and read-backs.
 */
final class MapScreens {

    private MapScreens() {
    }

    /**
     * Puts the device at 18.52,73.855 (Pune), adds the account and starts the app with it, as
     * StartTest does, until its set-up load opens Home.
     */
    static Account signedIn(String name) {
        Context context = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.855);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        new DBConfig().deleteDir(new File(DBConfig.completePath));
        Account account = TestHost.addAccount(name, "secret");
        Intent home = StartTest.startWithAccount(context, account);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return account;
    }

    /**
     * Starts the screen with the account extra as Home does, its window shown and focused as on a
     * device (Robolectric's window manager leaves a new window's app-visible flag off).
     */
    static <T extends Activity> T start(Class<T> screen, Account account) {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("account", account)).setup();
        ReflectionHelpers.callInstanceMethod(controller.get().getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        return controller.windowFocusChanged(true).get();
    }

    static GoogleMap map(FragmentActivity screen, int id) {
        return ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(id)).getMap();
    }

    /** Each of the user's nodes on the stand-in, with the grids it serves by an active link. */
    static String servedBy(PlatformServer server, String actorId) {
        List<String> out = new ArrayList<>();
        for (JsonObject node : server.records("/api/distributionnode/v1")) {
            if (actorId.equals(node.getAsJsonObject("manager").get("actorId").getAsString())) {
                List<String> grids = new ArrayList<>();
                for (JsonElement link : node.getAsJsonArray("distributionNodeServingGridList")) {
                    if (link.getAsJsonObject().get("isActive").getAsBoolean()) {
                        grids.add(link.getAsJsonObject().getAsJsonObject("grid").get("id").getAsString());
                    }
                }
                out.add(node.get("id").getAsString() + ":" + grids);
            }
        }
        return out.toString();
    }

    static String points(Polygon polygon) {
        List<String> points = new ArrayList<>();
        for (LatLng p : polygon.getPoints()) {
            points.add(p.latitude + "," + p.longitude);
        }
        return points.toString();
    }
}

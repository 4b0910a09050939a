/*
 * Drives the map screens under Robolectric and reads each marker back as a TextView in the map
 * fragment's view. The first test grants location, sets a GPS fix and points "places_url" at a
 * local NearbySearchServer. It then opens the map from the English menu and waits for the markers
 * posted from the background thread. The second test checks the permission request and the toast
 * shown when no fix exists. The third checks where ChichewaMap's back leads.
 */
package com.callenia.malariaconsultant;

import static com.callenia.malariaconsultant.Taps.follow;
import static com.callenia.malariaconsultant.Taps.opened;
import static com.callenia.malariaconsultant.Taps.start;
import static com.callenia.malariaconsultant.Taps.tap;
import static com.callenia.malariaconsultant.Taps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import places.NearbySearchServer;

/** The nearby hospitals map, fed by the replacement nearby-search server. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * A label reads title, then "\n" and the snippet when there is one, so splitting on the line
     * end keeps only the title.
     */
    private static List<String> markers(Activity map) {
        List<String> labels = new ArrayList<>();
        for (TextView label : texts(map.getFragmentManager().findFragmentById(R.id.map).getView())) {
            labels.add(label.getText().toString().split("\n")[0]);
        }
        return labels;
    }

    @Test
    public void showsTheHospitalsWithinTheRadiusOfTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the screen starts, so onMapReady goes straight to showNearby without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location lilongwe = new Location(LocationManager.GPS_PROVIDER);
        lilongwe.setLatitude(-13.9833);
        lilongwe.setLongitude(33.7833);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, lilongwe);
        NearbySearchServer server = new NearbySearchServer(0, Paths.get("stubs/places/hospitals.tsv"));
        try {
            // commit writes synchronously, so showNearby reads this address rather than the
            // default one.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("places_url", "http://127.0.0.1:" + server.port() + "/nearbysearch/json").commit();
            Activity menu = start(English.class);
            tap(menu, "Hospitals nearby");
            // follow starts the screen from the intent the menu sent, as the app would.
            Activity map = follow(opened(menu, EnglishMap.class));
            // Markers arrive only after the download thread posts to the main looper, so the loop
            // idles the looper and sleeps 50 ms, up to 100 times (about 5 s), until three markers
            // show.
            for (int wait = 0; wait < 100 && markers(map).size() < 3; wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            List<String> shown = markers(map);
            assertTrue(shown.toString(), shown.contains("You are here"));
            assertTrue(shown.toString(), shown.contains("Kamuzu Central Hospital"));
            assertTrue(shown.toString(), shown.contains("Bwaila Hospital"));
            assertFalse(shown.toString(), shown.contains("Likuni Mission Hospital"));
            // Exactly three markers: the device plus the two hospitals expected above.
            assertEquals(3, shown.size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void asksForThePermissionThenToastsWhenTheLocationIsUnknown() {
        // No permission is granted in this test, so the map asks for it when ready.
        EnglishMap map = start(EnglishMap.class);
        String[] asked = shadowOf(map).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Calls the result callback directly, as the system would after a grant. No last known
        // location is set, so showNearby takes the toast path.
        map.onRequestPermissionsResult(EnglishMap.LOCATION_REQUEST, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Your location is not known", ShadowToast.getTextOfLatestToast());
        // The toast path returns before the device marker is added, so the map holds no marker at
        // all.
        assertEquals(0, markers(map).size());
    }

    @Test
    public void chichewaMapGoesBackToChichewa() {
        Activity map = start(ChichewaMap.class);
        map.onBackPressed();
        opened(map, Chichewa.class);
    }
}

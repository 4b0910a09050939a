/*
 * Marks the device's last known location and the hospitals around it on a map. onCreate asks the
 * map fragment for its map, and onMapReady keeps it in map and then either goes straight to
 * showNearby or asks for fine location, with onRequestPermissionsResult carrying on once it is
 * granted. showNearby marks the device, builds the nearby-search address and reads it with
 * DownloadUrl on a background thread. It then posts the text back to the UI thread, where
 * showHospitals parses it and adds one marker per result. Both marking methods use the map field,
 * so they must run after onMapReady has set it.
 */
package com.callenia.malariaconsultant;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Nearby hospitals map. Once the map is ready and the location permission is granted, it marks the
 * device's last known location and, from the nearby search read with DownloadUrl, each hospital
 * around it. The search address is the "places_url" setting, by default the Places web service.
 */
public class EnglishMap extends Activity implements OnMapReadyCallback {

    /**
     * Request code that onRequestPermissionsResult checks, so that only the answer to this
     * screen's own request starts the search.
     */
    static final int LOCATION_REQUEST = 1;
    /**
     * Null until onMapReady sets it; showNearby and showHospitals add markers to it without
     * checking.
     */
    GoogleMap map;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or findFragmentById cannot find the map fragment;
        // getMapAsync later calls onMapReady with the map.
        setContentView(R.layout.map);
        ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The project's own Manifest class hides android.Manifest in this package.
        String permission = android.Manifest.permission.ACCESS_FINE_LOCATION;
        // If the permission is already held, the search runs now; otherwise the answer arrives
        // later in onRequestPermissionsResult.
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            showNearby();
        } else {
            requestPermissions(new String[]{permission}, LOCATION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An interrupted request can come back with an empty grantResults, hence the length check.
        // Only the first entry is read, since a single permission is requested. On a denial
        // nothing happens: no marker and no toast.
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showNearby();
        }
    }

    void showNearby() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only cached fixes are read, with GPS preferred and the network fix as fallback; no new
        // fix is requested, so both can be null.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            // With no fix the screen only shows the toast, adding no marker and sending no search.
            Toast.makeText(this, R.string.no_location, Toast.LENGTH_LONG).show();
            return;
        }
        LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
        map.addMarker(new MarkerOptions().position(here).title(getString(R.string.you_are_here)));
        // Centres the camera on the device at zoom 14 before the hospitals arrive.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(here, 14));
        // A "places_url" preference overrides the address from resources. For a fix at -13.9833,
        // 33.7833 the query becomes "?location=-13.9833,33.7833&radius=5000&type=hospital&key="
        // followed by the key string.
        final String url = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("places_url", getString(R.string.places_url))
                + "?location=" + here.latitude + "," + here.longitude
                + "&radius=5000&type=hospital&key=" + getString(R.string.places_key);
        // The read runs on its own thread because Android forbids network access on the main
        // thread. The markers are added back on the UI thread through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The tests show readUrl joining the body's lines and giving empty text when
                    // nothing listens. That empty text then fails to parse in showHospitals and is
                    // only logged.
                    final String answer = new DownloadUrl().readUrl(url);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showHospitals(answer);
                        }
                    });
                } catch (IOException e) {
                    // A failed read is only logged; the user sees the device marker and no
                    // hospitals.
                    Log.d("nearby", e.toString());
                }
            }
        }).start();
    }

    /**
     * Expects a JSON object whose "results" array holds objects with "name" and
     * "geometry"."location"."lat"/"lng". "vicinity" may be missing, in which case optString gives
     * empty text.
     */
    void showHospitals(String answer) {
        try {
            // A missing required key throws JSONException and stops the loop, so markers added for
            // earlier results stay on the map.
            JSONArray results = new JSONObject(answer).getJSONArray("results");
            for (int i = 0; i < results.length(); i++) {
                JSONObject hospital = results.getJSONObject(i);
                JSONObject position = hospital.getJSONObject("geometry").getJSONObject("location");
                map.addMarker(new MarkerOptions()
                        .position(new LatLng(position.getDouble("lat"), position.getDouble("lng")))
                        .title(hospital.getString("name"))
                        .snippet(hospital.optString("vicinity")));
            }
        } catch (JSONException e) {
            // Bad JSON is only logged, with no message to the user.
            Log.d("nearby", e.toString());
        }
    }

    /**
     * Back always opens English and finishes this map, as Mae does.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, English.class));
        // Finishing removes the map from the back stack, so the English menu does not return to
        // it.
        finish();
    }
}

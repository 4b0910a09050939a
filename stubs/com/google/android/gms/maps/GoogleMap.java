// Stand-in for Google Maps' map, which no registry here serves. It renders nothing: each marker is
// shown as a label with its title (and snippet) in the map fragment's view.
package com.google.android.gms.maps;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

    private final ViewGroup markers;

    GoogleMap(ViewGroup markers) {
        this.markers = markers;
    }

    public Marker addMarker(MarkerOptions options) {
        TextView label = new TextView(markers.getContext());
        label.setText(options.getSnippet() == null ? options.getTitle()
                : options.getTitle() + "\n" + options.getSnippet());
        markers.addView(label);
        return new Marker();
    }

    /** There is no camera to move. */
    public void moveCamera(CameraUpdate update) {
    }
}

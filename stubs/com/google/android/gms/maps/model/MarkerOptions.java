// Stand-in for Google Maps' marker options, which no registry here serves.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private String title;
    private String snippet;

    /** The stand-in map shows no positions, only labels. */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}

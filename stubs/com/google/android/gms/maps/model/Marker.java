// Stand-in for Google Maps' marker, which no registry here serves. The map shows the marker itself.
package com.google.android.gms.maps.model;

public final class Marker {
}

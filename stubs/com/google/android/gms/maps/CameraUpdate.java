// Stand-in for Google Maps' camera update, which no registry here serves. It carries nothing, since
// the stand-in map has no camera.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}

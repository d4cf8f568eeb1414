/* Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (map renderer, not rebuilt). */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

/*
 * Hands the map delivered by getMapAsync to the fragment that requested it, then immediately runs
 * refreshMarkers so the first markers and camera position appear as soon as the map is ready.
 */
package app.share;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final MapFragment fragment;

    public MapReadyCallback(final MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        final MapFragment fragment = this.fragment;
        fragment.googleMap = googleMap;
        MapFragment.refreshMarkers(fragment);
    }
}

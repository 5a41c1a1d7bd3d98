package app.share;

import C3.c_2;

public final class MapReadyCallback implements c_2 {
    public final MapFragment fragment;

    public MapReadyCallback(final MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(final A.i googleMap) {
        final MapFragment fragment = this.fragment;
        // The map is stored before markers are refreshed, because refreshMarkers draws and moves
        // the camera only when googleMap is set.
        fragment.googleMap = googleMap;
        MapFragment.refreshMarkers(fragment);
    }
}

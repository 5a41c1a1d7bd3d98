// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps): the map renderer can't
// run here, so the map keeps what the code gives it (markers, camera, map type, UI settings) and
// finishes camera moves at once. It extends A.i, the obfuscated name the code also uses for it.
package com.google.android.gms.maps;

import android.location.Location;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap extends A.i {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;

    /** The markers on the map, in the order they were added. */
    public final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean buildingsEnabled;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    GoogleMap() {
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public final boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void moveCamera(CameraUpdate update) {
        // Applies at once without the real map's zoom and tilt clamping.
        cameraPosition = update.move.apply(cameraPosition);
    }

    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** With no animation to run, the camera is moved and the callback told it finished. */
    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public final void clear() {
        markers.clear();
    }

    /** The my-location layer is never switched on (setMyLocationEnabled is not called), so it has no fix. */
    public final Location getMyLocation() {
        return null;
    }
}

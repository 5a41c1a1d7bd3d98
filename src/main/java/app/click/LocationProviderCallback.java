/*
 * Implementation of a_2 that carries a coordinate pair for LocationProviderActivity. Both c() and
 * d() make a call on the activity's googleMap and then call showMarker with the stored latitude
 * and longitude. googleMap must be set when either runs, or checkNotNull throws.
 */
package app.click;

import com.Evlato.phone.location.lite.activites.LocationProviderActivity;

import C3.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class LocationProviderCallback implements a_2 {
    public final double latitude;
    public final double longitude;
    public final LocationProviderActivity activity;

    public LocationProviderCallback(LocationProviderActivity activity, double latitude, double longitude, String locationId) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void c() {
        // The two methods differ only in the call made on googleMap.r() before the marker is
        // shown.
        A.i googleMap = this.activity.googleMap;
        Intrinsics.checkNotNull(googleMap);
        googleMap.r().p();
        this.activity.showMarker(this.latitude, this.longitude);
    }

    @Override
    public final void d() {
        A.i googleMap = this.activity.googleMap;
        Intrinsics.checkNotNull(googleMap);
        googleMap.r().r(true);
        this.activity.showMarker(this.latitude, this.longitude);
    }
}

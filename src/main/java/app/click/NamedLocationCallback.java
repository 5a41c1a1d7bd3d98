/*
 * Implementation of a_2 like LocationProviderCallback, but it also carries a name. Both c() and
 * d() make a call on the activity's googleMap and then call showMarkerWithLabel with the stored
 * coordinates and name.
 */
package app.click;

import com.Evlato.phone.location.lite.activites.LocationProviderActivity;

import C3.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class NamedLocationCallback implements a_2 {
    public final LocationProviderActivity activity;
    public final double latitude;
    public final double longitude;
    /**
     * Passed to showMarkerWithLabel unchanged; this class makes no null check on it.
     */
    public final String name;

    public NamedLocationCallback(LocationProviderActivity locationProviderActivity, double latitude, double longitude, String name) {
        this.activity = locationProviderActivity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    @Override
    public final void c() {
        // checkNotNull throws if the activity's googleMap has not been set when this method runs.
        A.i googleMap = this.activity.googleMap;
        Intrinsics.checkNotNull(googleMap);
        googleMap.r().p();
        this.activity.showMarkerWithLabel(this.latitude, this.longitude, this.name);
    }

    @Override
    public final void d() {
        A.i googleMap = this.activity.googleMap;
        Intrinsics.checkNotNull(googleMap);
        googleMap.r().r(true);
        this.activity.showMarkerWithLabel(this.latitude, this.longitude, this.name);
    }
}

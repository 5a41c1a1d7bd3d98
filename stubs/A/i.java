// Stand-in for A.i, the obfuscated name the code gives play-services-maps' GoogleMap (the stand-in
// com.google.android.gms.maps.GoogleMap extends it): each member hands on to the map's own call.
package A;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public abstract class i {
    private GoogleMap map() {
        return (GoogleMap) this;
    }

    /** setMapType */
    public final void F(int type) {
        map().setMapType(type);
    }

    /** addMarker */
    public final Marker a(E3.f_2 options) {
        return map().addMarker(new MarkerOptions().position(options.position).title(options.title).snippet(options.snippet).icon(options.icon));
    }

    /** animateCamera (guess; c and u are the two camera calls, which one is which is not known) */
    public final void c(CameraUpdate update) {
        map().animateCamera(update);
    }

    /** moveCamera (guess, see c) */
    public final void u(CameraUpdate update) {
        map().moveCamera(update);
    }

    /** getUiSettings */
    public final b r() {
        return new b(map().getUiSettings());
    }
}

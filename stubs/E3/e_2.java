// Stand-in for E3.e_2, the obfuscated Marker of play-services-maps: a = remove.
package E3;

import com.google.android.gms.maps.model.Marker;

public final class e_2 {
    public final Marker marker;

    public e_2(Marker marker) {
        this.marker = marker;
    }

    public void a() {
        marker.remove();
    }
}

// Stand-in for E3.f_2, the obfuscated MarkerOptions of play-services-maps: the code fills these
// fields; A.i.a turns them into MarkerOptions.
package E3;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class f_2 {
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;
}

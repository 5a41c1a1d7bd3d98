// Stand-in for E3.f_2, the obfuscated MarkerOptions of play-services-maps: the code fills these
// fields (y position, z title, A snippet, B icon); A.i.a turns them into MarkerOptions.
package E3;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class f_2 {
    public LatLng y;
    public String z;
    public String A;
    public BitmapDescriptor B;
}

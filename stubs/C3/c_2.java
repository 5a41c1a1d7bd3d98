// Stand-in for C3.c_2, the obfuscated OnMapReadyCallback of play-services-maps: the code implements
// c(A.i); the real callback hands on to it.
package C3;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface c_2 extends OnMapReadyCallback {
    void c(A.i googleMap);

    @Override
    default void onMapReady(GoogleMap googleMap) {
        c(googleMap);
    }
}

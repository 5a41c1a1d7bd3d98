// Stand-in for C3.a_2, the obfuscated GoogleMap.CancelableCallback of play-services-maps: the code
// implements c() and d(); the real callbacks hand on to them (c = onFinish, d = onCancel, a guess).
package C3;

import com.google.android.gms.maps.GoogleMap;

public interface a_2 extends GoogleMap.CancelableCallback {
    void c();

    void d();

    @Override
    default void onFinish() {
        c();
    }

    @Override
    default void onCancel() {
        d();
    }
}

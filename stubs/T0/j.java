// Stand-in for Google Mobile Ads' AdRequest.Builder (R8 name T0.j).
package T0;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class j {
    public final L2.G0_2 a = new L2.G0_2();

    /** kind: the case of R8's merged class; the code builds only case 2, the ad request builder. */
    public j(int kind) {
    }

    /** addNetworkExtrasBundle(AdMobAdapter.class, extras). */
    public void p(Bundle extras) {
        a.b.putBundle(AdMobAdapter.class.getName(), extras);
    }
}

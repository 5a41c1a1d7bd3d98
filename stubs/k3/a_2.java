// Stand-in: a Play services service proxy the merged WrapperAdapter casts to; no job uses it.
package k3;

public class a_2 extends com.google.android.gms.internal.ads.T5_2 {
    public a_2() {
        super(null, null, 0);
    }
}

// Stand-in for Google Mobile Ads' internal client registry (R8 name P2.d_2); the code reads only
// its ads utility, b.
package P2;

public final class d_2 {
    public static final A3.a_2 b = new A3.a_2();
}

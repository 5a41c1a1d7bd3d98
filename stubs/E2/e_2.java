// Stand-in for Google Mobile Ads' AdRequest (R8 name E2.e_2), built from its builder T0.j.
package E2;

public final class e_2 {
    private final L2.G0_2 data;

    public e_2(T0.j builder) {
        data = builder.a;
    }
}

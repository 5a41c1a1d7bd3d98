// Stand-in for Google Mobile Ads' internal ads utility (R8 name A3.a_2), held by P2.d_2.b; the code
// names only its type.
package A3;

public final class a_2 {
}

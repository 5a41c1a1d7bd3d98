// Stand-in for the consent SDK's (UMP) FormError (R8 name I1.e_2).
package I1;

public final class e_2 {
    /** Error code. */
    public int a;
    /** Message. */
    public String b;
}

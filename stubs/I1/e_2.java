// Stand-in for the consent SDK's (UMP) FormError (R8 name I1.e_2); R8 merged androidx.webkit's
// WebMessageCompat (a type, b data) into it, which the merged WrapperAdapter builds.
package I1;

public final class e_2 {
    /** Error code. */
    public int a;
    /** Message. */
    public String b;

    public e_2() {
    }

    public e_2(String data) {
        b = data;
    }
}

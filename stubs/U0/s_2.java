// Stand-in: R8's outlined string concatenation the merged WrapperAdapter calls.
package U0;

public final class s_2 {
    public static String m(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}

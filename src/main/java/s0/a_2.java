package s0;

/**
 * The string-concatenation helper the compiler split out, under the short name the code calls it by.
 */
public final class a_2 {
    public static String f(String first, Object second) {
        return first + second;
    }
}

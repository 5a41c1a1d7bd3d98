// Stand-in: R8's outlined string concatenation as the merged CallDetailsAction calls it.
package strings;

public class TextConcat {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}

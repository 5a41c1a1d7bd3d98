package P6;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt under the short name the code calls it by: w is equals, G is replace.
 */
public final class m_2 {
    public static boolean w(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String G(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}

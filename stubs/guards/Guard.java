// Stand-in: Firestore's Assert.hardAssert as the merged ActionRunnable (default case) calls it; no job uses it.
package guards;

public class Guard {
    public static void check(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError(String.format(format, args));
        }
    }
}

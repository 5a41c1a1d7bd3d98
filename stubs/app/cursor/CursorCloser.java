// Stand-in: Guava's Preconditions (checkState, checkNotNull) as the merged PhoneVerifyCallback (kind 0) calls them; no job uses it.
package app.cursor;

public class CursorCloser {
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}

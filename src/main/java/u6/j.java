package u6;

/**
 * Kotlin's Unit under the short name the code uses. The code keeps it in locals of this type, so it
 * is a single value of its own; it is only handed to and returned from coroutine bodies, where
 * nothing reads it.
 */
public final class j {
    public static final j a = new j();

    private j() {
    }
}

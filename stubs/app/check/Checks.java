// Stand-in: Firestore's Assert.hardAssert as the merged app.task.TaskRunnable (case 20) calls it; no job uses it.
package app.check;

public class Checks {
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}

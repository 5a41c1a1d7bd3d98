// Stand-in: R8's enum comparison helper as the merged app.task.TaskRunnable (case 21) calls it; no job uses it.
package app.state;

public class StateUtil {
    public static boolean matches(Object state, int ordinal) {
        return state instanceof Enum && ((Enum) state).ordinal() == ordinal;
    }
}

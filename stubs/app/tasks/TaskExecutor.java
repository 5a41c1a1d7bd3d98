// Stand-in for the consent SDK's (UMP) shared executor that ConsentManager keeps (R8's merged
// class, case 25); nothing in the tree runs work on it.
package app.tasks;

public final class TaskExecutor {
    public TaskExecutor(int kind) {
    }
}

// Stand-in: a library scope the merged app.task.TaskRunnable (case 9) finishes; no job uses it.
package app.scope;

public class ScopeGuard {
    public void finish() {
    }
}

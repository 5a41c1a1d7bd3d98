// Stand-in: the holder of the future the merged app.task.TaskRunnable (case 3) completes; no job uses it.
package app.result;

public class FutureHolder {
    public Object future;
}

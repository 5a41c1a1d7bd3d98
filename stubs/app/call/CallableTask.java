// Stand-in: a library callable the merged app.task.TaskRunnable (case 22) calls; no job uses it.
package app.call;

public interface CallableTask {
    void call() throws Exception;
}

// Stand-in: the settable future the merged app.task.TaskRunnable (case 3) casts to; no job uses it.
package app.concurrent;

public class TaskFuture extends app.util.SettableFuture {
}

// Stand-in: the binder result the merged app.task.TaskRunnable (case 8) wraps; no job uses it.
package app.component;

public class BinderResult {
}

// Stand-in: the binder callback the merged app.task.TaskRunnable (case 8) registers; no job uses it.
package app.component;

public class BinderCallback {
    public BinderCallback(BinderResult result, ServiceBinder binder) {
    }
}

// Stand-in: Crashlytics' report sender as the merged app.task.TaskRunnable (case 7) reads it; no job uses it.
package app.runner;

public class TaskRunnerHolder {
    public Binding layoutBinding;

    public static class Binding {
        public Object request;
    }
}

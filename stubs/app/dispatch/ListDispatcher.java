// Stand-in: a library (Remote Config, guess) listener pair the merged app.task.TaskRunnable (case 6) reads; no job uses it.
package app.dispatch;

public class ListDispatcher {
    public Object sink;
    public Object key;
}

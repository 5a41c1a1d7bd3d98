// Stand-in: firebase-components' Deferred.DeferredHandler as the merged app.task.TaskRunnable (case 0) calls it; no job uses it.
package app.provider;

public interface ResultCallback {
    void onResult(ResultValue value);
}

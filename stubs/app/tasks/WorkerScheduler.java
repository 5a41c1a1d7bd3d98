// Stand-in: play-services-measurement's worker scheduler as app.tasks.DelayedCallbackTask posts to it; no job uses it.
package app.tasks;

public class WorkerScheduler {
    public void post(Runnable runnable) {
    }
}

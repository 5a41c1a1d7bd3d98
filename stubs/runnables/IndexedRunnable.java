// Stand-in: a play-services-measurement merged runnable app.tasks.DelayedCallbackTask posts; no job uses it.
package runnables;

public final class IndexedRunnable implements Runnable {
    public IndexedRunnable(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}

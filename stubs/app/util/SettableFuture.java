// Stand-in: a settable future (firebase-common) as the merged app.task.TaskRunnable (case 3) completes it; no job uses it.
package app.util;

public class SettableFuture {
    /**
     * Always false and stores nothing, whereas a real settable future returns true when it is
     * first completed.
     */
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable throwable) {
        return false;
    }
}

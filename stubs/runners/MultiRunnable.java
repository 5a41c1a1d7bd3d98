// Stand-in: the consent SDK's (UMP) merged runnable the merged app.tasks.BackgroundTask posts (kind 8: report success); no job uses it.
package runners;

public final class MultiRunnable implements Runnable {
    public MultiRunnable(Object requester, Object listener, Object update, int kind, boolean unused) {
    }

    @Override
    public void run() {
    }
}

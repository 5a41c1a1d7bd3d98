// Stand-in: the consent SDK's (UMP) failure runnable the merged app.tasks.BackgroundTask (default case) posts; no job uses it.
package consent;

import listeners.FailureListener;

public final class FailureNotifier implements Runnable {
    public FailureNotifier(FailureListener listener, ConsentException error, int kind) {
    }

    @Override
    public void run() {
    }
}

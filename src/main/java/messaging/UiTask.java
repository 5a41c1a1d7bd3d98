package messaging;

import sharing.ActivityHolder;

/**
 * The main-thread end of a share-request answer (R8 merged these; kind 0 follows an approval):
 * the link counts as handled, so the home screen does not answer it again.
 */
public final class UiTask implements Runnable {
    public UiTask(ActivityHolder holder, int kind) {
    }

    @Override
    public void run() {
        ActivityHolder.isLinkHandled = true;
    }
}

package messaging;

import sharing.ShareRequestResponder;

/**
 * The main-thread end of a share-request answer (R8 merged these; kind 0 follows an approval):
 * the link counts as handled, so the home screen does not answer it again.
 */
public final class UiTask implements Runnable {
    public UiTask(ShareRequestResponder holder, int kind) {
    }

    @Override
    public void run() {
        // Static, so every responder and the home screen see this link as answered.
        ShareRequestResponder.isLinkHandled = true;
    }
}

package sharing;

import app.click.BaseLocaleActivity;
import app.tasks.ThreeArgTaskRunnable;

/**
 * Answers a location-share request for the screen that has it (the home screen opening a share
 * link, or sign-up opened from one): approving stores the sender, sends the approval and this
 * device's location to the push sender and starts the sending service (app.tasks.ThreeArgTaskRunnable
 * case 6, run off the main thread because the push sender blocks).
 */
public final class ShareRequestResponder {
    /** Set once a share link has been answered; the splash clears it when it opens a new link. */
    public static boolean isLinkHandled;

    public final BaseLocaleActivity activity;

    public ShareRequestResponder(BaseLocaleActivity activity) {
        this.activity = activity;
    }

    /** senderToken and senderMobile are the link's param1 (the sender's push token) and param2. */
    public void send(String senderToken, String senderMobile) {
        // Each call starts its own thread. The push sends block, so this has to stay off the main
        // thread. Case 6 takes the token before the mobile number.
        new Thread(new ThreeArgTaskRunnable(this, senderToken, senderMobile, 6)).start();
    }
}

package callbacks;

import kotlin.jvm.functions.Function1;
import referrer.InstallReferrerClient;

/**
 * The splash's install-referrer listener (R8 merged it; 17 is its case). The connect logic inlined
 * in app.tasks.ThreeArgTaskRunnable case 5 reports the setup result here: 0 (OK) hands the referrer details
 * the connected Play Store service gave on to the callback (ResultHandler 6); any other answer, such
 * as 2 when no Play Store is installed, hands on none, and the splash goes on as an organic start.
 */
public final class ReferrerStateHandler {
    public final Function1<Object, Object> callback;
    /** The referrer details, set by the service connection once the Play Store service answers. */
    public String referrer;

    /**
     * Only the callback is kept; the client, kind and flag are accepted and not stored.
     */
    public ReferrerStateHandler(InstallReferrerClient client, Function1<Object, Object> callback, int kind, boolean unused) {
        this.callback = callback;
    }

    /**
     * Any code other than 0 passes null, so the callback must treat null as no referrer.
     */
    public void onInstallReferrerResponse(int responseCode) {
        callback.invoke(responseCode == 0 ? referrer : null);
    }
}

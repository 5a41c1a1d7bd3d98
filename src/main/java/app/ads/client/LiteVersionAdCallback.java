/*
 * Handler that never loads an ad. Each load request becomes a logged warning that Google Play
 * services is missing or outdated, plus a task queued on the main handler. Both error queries
 * return null and isAdLoaded always returns false.
 */
package app.ads.client;

import tasks.DispatchRunnable;
import util.AdLog;
import util.MainHandler;

public final class LiteVersionAdCallback extends BaseAdCallback {
    public LiteVersionAdCallback( AdManagerListenerStub adManagerListenerStub) {
        owner = adManagerListenerStub;
    }

    @Override
    public final  String getErrorMessage() {
        return null;
    }

    @Override
    public final  String getErrorDetail() {
        return null;
    }

    @Override
    public final boolean isAdLoaded() {
        return false;
    }

    @Override
    public final void loadAdRequest(AdRequestData request) {
        showLiteVersionError(request, 1);
    }

    @Override
    public final void showLiteVersionError(AdRequestData adRequest, int errorCode) {
        AdLog.logMessage("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The follow-up is queued as a DispatchRunnable with 10 and this callback, not run inline
        // on the caller's thread.
        MainHandler.handler.post(new DispatchRunnable(10,
                this));
    }

    public final AdManagerListenerStub owner;
}

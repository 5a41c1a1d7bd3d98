// Stand-in: Google Mobile Ads' IAdLoader stub base app.ads.client.LiteVersionAdCallback extends; no job uses it.
package app.ads.client;

public abstract class BaseAdCallback implements AdListenerHandler {
    public abstract String getErrorMessage();

    public abstract String getErrorDetail();

    public abstract boolean isAdLoaded();

    public abstract void loadAdRequest(AdRequestData request);

    public abstract void showLiteVersionError(AdRequestData request, int count);
}

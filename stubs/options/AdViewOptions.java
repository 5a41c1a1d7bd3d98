// Stand-in: Google Mobile Ads' publisher ad view options as app.ads.client.AdManagerListenerStub names it; no job uses it.
package options;

public class AdViewOptions {
}

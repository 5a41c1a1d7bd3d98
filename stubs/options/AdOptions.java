// Stand-in: Google Mobile Ads' native ad options parcel as app.ads.client.AdManagerListenerStub names it; no job uses it.
package options;

public class AdOptions {
}

// Stand-in: Google Mobile Ads' IAdLoader as app.ads.client.AdManagerListenerStub hands it out; no job uses it.
package app.ads.client;

public interface AdListenerHandler {
}

// Stand-in: a Google Mobile Ads listener type the copied app.ads.client.AdManager names; no job uses it.
package app.ads.client;

public interface AppEventHandler {
}

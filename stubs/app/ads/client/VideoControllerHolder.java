// Stand-in: a Google Mobile Ads type the copied app.ads.client.AdManager returns; no job uses it.
package app.ads.client;

public interface VideoControllerHolder {
}

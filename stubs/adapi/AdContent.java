// Stand-in: the Google Mobile Ads interface app.ads.client.DelegatingAdListener implements; no job uses it.
package adapi;

public interface AdContent {
}

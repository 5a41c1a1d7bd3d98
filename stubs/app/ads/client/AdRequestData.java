// Stand-in: Google Mobile Ads' AdRequestParcel as the copied app/ads/client names it; no job uses it.
package app.ads.client;

public class AdRequestData {
}

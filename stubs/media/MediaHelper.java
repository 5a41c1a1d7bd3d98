// Stand-in: a Google Mobile Ads helper app.ads.client.DelegatingAdListener builds (mode 3); no job uses it.
package media;

public final class MediaHelper {
    public MediaHelper(int mode) {
    }
}

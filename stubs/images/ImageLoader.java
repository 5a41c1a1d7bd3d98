// Stand-in: Google Mobile Ads' image loader, one of the shared components app.core.AdComponents builds; no job uses it.
package images;

public class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();
}

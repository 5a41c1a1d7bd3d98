// Stand-in: appcompat's AppCompatImageView styleable as the merged CallDetailsAction (kind 8) names it.
package widgetstyles;

public class ImageViewStyleable {
    public static final int[] attrs = androidx.appcompat.R.styleable.AppCompatImageView;
}

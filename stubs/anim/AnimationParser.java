// Stand-in: Lottie's LottieCompositionFactory as the merged TaggedWrapper calls it; no job uses it.
package anim;

import android.content.Context;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class AnimationParser {
    public static Animation fromJson(InputStream in, String cacheKey) {
        // Ignores the stream and returns an empty result, unlike Lottie, which parses it.
        return new Animation();
    }

    public static Animation fromZip(Context context, ZipInputStream in, String cacheKey) {
        return new Animation();
    }
}

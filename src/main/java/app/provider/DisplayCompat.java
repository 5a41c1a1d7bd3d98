/*
 * Static helpers that set an allocator on an ImageDecoder and query a display cutout's bottom safe
 * inset.
 */
package app.provider;

import android.graphics.ImageDecoder;
import android.view.DisplayCutout;

public abstract class DisplayCompat {
    public static void configureDecoder(ImageDecoder imageDecoder) {
        // 3 selects the hardware allocator
        imageDecoder.setAllocator(3);
    }

    public static void getBottomInset(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }
}

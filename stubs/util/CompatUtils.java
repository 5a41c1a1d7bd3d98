// Stand-in: androidx.emoji2's DefaultEmojiCompatConfig.create and install referrer's log helpers as the merged app.tasks.ThreeArgTaskRunnable (cases 1, 5) calls them.
package util;

import android.content.Context;
import android.util.Log;

public class CompatUtils {
    /**
     * Always null; androidx returns a config when a font provider exists.
     */
    public static FontConfig buildFontConfig(Context context) {
        return null;
    }

    public static void logVerbose(String message) {
        Log.v("InstallReferrerClient", message);
    }

    public static void logWarning(String message) {
        Log.w("InstallReferrerClient", message);
    }

    public static class FontConfig {
        public Object loader;
    }
}

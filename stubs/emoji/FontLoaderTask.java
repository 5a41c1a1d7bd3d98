// Stand-in: androidx.emoji2's EmojiCompatInitializer loader as the merged app.tasks.ThreeArgTaskRunnable (case 1) reads it; no job uses it.
package emoji;

import android.content.Context;

public class FontLoaderTask {
    public Context context;
}

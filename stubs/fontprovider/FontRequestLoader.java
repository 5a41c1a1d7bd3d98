// Stand-in: androidx.emoji2's FontRequestMetadataLoader (lock, executor) as the merged app.tasks.ThreeArgTaskRunnable (case 1) reads it; no job uses it.
package fontprovider;

import java.util.concurrent.Executor;

public class FontRequestLoader implements FontLoader {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(LoaderCallback callback) {
    }
}

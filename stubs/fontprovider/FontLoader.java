// Stand-in: androidx.emoji2's MetadataRepoLoader as the merged app.tasks.ThreeArgTaskRunnable (case 1) calls it; no job uses it.
package fontprovider;

public interface FontLoader {
    void load(LoaderCallback callback);
}

// Stand-in: Crashlytics' file store as the merged TaggedWrapper reads it; no job uses it.
package files;

public class FileStore {
    public Object directory;
}

// Stand-in: Lottie's NetworkCache as the merged TaggedWrapper (same package) calls it; no job uses it.
package app.wrap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FileCache {
    public File writeTempFile(String url, InputStream in, FileType type) throws IOException {
        return null;
    }

    /**
     * Returns the URL unchanged, whereas Lottie's builds a cache file name from it.
     */
    public static String fileNameFor(String url, FileType type, boolean temp) {
        return url;
    }

    public File cacheDir() {
        return null;
    }
}

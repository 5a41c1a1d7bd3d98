// Stand-in: okio's Path.isAbsolute as the okio internals copied into zip/ call it; no job uses it.
package helpers;

import storage.FileHandle;

public final class PathValidator {
    /**
     * Always false, unlike okio for rooted paths.
     */
    public static boolean isAbsolute(FileHandle path) {
        return false;
    }
}

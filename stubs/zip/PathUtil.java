// Stand-in: okio's internal path helpers (-Path.kt) as zip/ClassPathFileSystem calls them; no job uses it.
package zip;

import storage.Buffer;
import storage.ByteString;
import storage.FileHandle;

final class PathUtil {
    static final ByteString DOT_DOT = new ByteString();

    /**
     * Ignores parent; okio joins a relative child onto it.
     */
    static FileHandle resolve(FileHandle parent, FileHandle child, boolean normalize) {
        return child;
    }

    static int rootIndex(FileHandle path) {
        return -1;
    }

    static ByteString rootSegment(FileHandle path) {
        return null;
    }

    static ByteString toSlash(String separator) {
        return DOT_DOT;
    }

    static FileHandle build(Buffer buffer, boolean normalize) {
        return new FileHandle(new ByteString());
    }
}

// Stand-in: okio's Path as the okio internals copied into zip/ name it; no job uses it.
package storage;

import java.util.ArrayList;

public class FileHandle {
    public static final String DIRECTORY_SEPARATOR = java.io.File.separator;
    public final ByteString bytes;

    public FileHandle(ByteString bytes) {
        this.bytes = bytes;
    }

    public final ArrayList segments() {
        return new ArrayList();
    }

    /**
     * Ignores child and returns this, unlike okio's Path.
     */
    public final FileHandle resolve(String child) {
        return this;
    }
}

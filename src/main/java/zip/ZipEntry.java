/*
 * Holds one zip entry's path, directory flag, sizes, time and offset, plus a list for the entries
 * placed under it.
 */
package zip;

import runtime.Intrinsics;

import storage.FileHandle;

import java.util.ArrayList;

public final class ZipEntry {

    public final FileHandle path;
    public final boolean isDirectory;
    public final long compressedSize;
    public final Long lastModifiedTime;
    public final long offset;
    public final ArrayList children;

    public ZipEntry(FileHandle path, boolean isDirectory, String comment, long checksum, long compressedSize, int method, Long lastModifiedTime, long offset) {
        Intrinsics.checkNotNullParameter("comment", comment);
        this.path = path;
        this.isDirectory = isDirectory;
        this.compressedSize = compressedSize;
        this.lastModifiedTime = lastModifiedTime;
        this.offset = offset;
        this.children = new ArrayList();
    }

    public ZipEntry(FileHandle path) {
        // Builds a directory entry: every number is -1, the time is null and the comment is empty.
        this(path, true, "", -1L, -1L, -1, null, -1L);
    }
}

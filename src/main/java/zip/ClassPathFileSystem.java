/*
 * Looks up file metadata across a list of classpath roots that is built lazily from a class
 * loader. metadataOrNull returns null for any path that is not absolute. For an absolute path it
 * rewrites the path relative to the "/" root, then asks each pair of file system and base path in
 * turn, returning the first non-null result or null if none match.
 */
package zip;

import loaders.RootLoader;

import helpers.PathValidator;
import app.tasks.SharedFactory;

import storage.Buffer;
import storage.ByteString;
import storage.FileHandle;
import storage.FileSystem;

import runtime.Intrinsics;

import metadata.FileMetadata;

import kotlin.Pair;
import kotlin.Lazy;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

public final class ClassPathFileSystem extends FileSystem {

    /**
     * A lazy list of pairs of file system and base path, built by RootLoader on first use rather
     * than in the constructor.
     */
    public final Lazy roots;
    public static final FileHandle ROOT;

    static {
        String separator = FileHandle.DIRECTORY_SEPARATOR;
        ROOT = SharedFactory.fromString("/", false);
    }

    public ClassPathFileSystem(ClassLoader classLoader) {
        this.roots = LazyKt.lazy(new RootLoader(3, classLoader));
    }

    @Override
    public final FileMetadata metadataOrNull(FileHandle path) {
        FileHandle fileHandle;
        Intrinsics.checkNotNullParameter("path", path);
        if (!PathValidator.isAbsolute(path)) {
            return null;
        }
        // Make the path relative to ROOT, then look it up in each classpath root.
        FileHandle root = ROOT;
        root.getClass();
        Intrinsics.checkNotNullParameter("child", path);
        FileHandle resolve = PathUtil.resolve(root, path, true);
        int rootIndex = PathUtil.rootIndex(resolve);
        ByteString byteString = resolve.bytes;
        FileHandle pathRoot = rootIndex == -1 ? null : new FileHandle(byteString.substring(0, rootIndex));
        int baseRootIndex = PathUtil.rootIndex(root);
        ByteString baseBytes = root.bytes;
        // Both paths must have the same root prefix, otherwise no relative path between them
        // exists.
        if (!Intrinsics.areEqual(pathRoot, baseRootIndex == -1 ? null : new FileHandle(baseBytes.substring(0, baseRootIndex)))) {
            throw new IllegalArgumentException(("Paths of different roots cannot be relative to each other: " + resolve + " and " + root).toString());
        }
        ArrayList segments = resolve.segments();
        ArrayList baseSegments = root.segments();
        int min = Math.min(segments.size(), baseSegments.size());
        int i = 0;
        // Counts the leading segments that the path and the base share.
        while (i < min && Intrinsics.areEqual(segments.get(i), baseSegments.get(i))) {
            i++;
        }
        // If all shared segments match and the byte lengths are equal, the path is the base
        // itself, and it becomes ".".
        if (i == min && byteString.size() == baseBytes.size()) {
            String separator = FileHandle.DIRECTORY_SEPARATOR;
            fileHandle = SharedFactory.fromString(".", false);
        } else {
            // A ".." left in the base after the shared prefix cannot be undone, so it is rejected.
            if (baseSegments.subList(i, baseSegments.size()).indexOf(PathUtil.DOT_DOT) != -1) {
                throw new IllegalArgumentException(("Impossible relative path to resolve: " + resolve + " and " + root).toString());
            }
            Buffer buffer = new Buffer();
            ByteString rootSegment = PathUtil.rootSegment(root);
            if (rootSegment == null) {
                rootSegment = PathUtil.rootSegment(resolve);
                if (rootSegment == null) {
                    rootSegment = PathUtil.toSlash(FileHandle.DIRECTORY_SEPARATOR);
                }
            }
            int size = baseSegments.size();
            // Writes one ".." for each base segment past the shared prefix, and the next loop
            // appends each remaining path segment; every entry is followed by the separator.
            for (int parentStep = i; parentStep < size; parentStep++) {
                buffer.write(PathUtil.DOT_DOT);
                buffer.write(rootSegment);
            }
            int size2 = segments.size();
            for (int childIndex = i; childIndex < size2; childIndex++) {
                buffer.write((ByteString) segments.get(childIndex));
                buffer.write(rootSegment);
            }
            fileHandle = PathUtil.build(buffer, false);
        }
        // The relative path as text is resolved under each root's base path in list order, so when
        // several roots hold the same path, the first root in the list wins.
        String utf8 = fileHandle.bytes.utf8();
        for (Pair classPathRoot : (List<Pair>) this.roots.getValue()) {
            FileMetadata metadataOrNull = ((FileSystem) classPathRoot.getFirst()).metadataOrNull(((FileHandle) classPathRoot.getSecond()).resolve(utf8));
            if (metadataOrNull != null) {
                return metadataOrNull;
            }
        }
        return null;
    }
}

// Stand-in: okio's FileSystem as the okio internals copied into zip/ name it; no job uses it.
package storage;

import metadata.FileMetadata;

public abstract class FileSystem {
    public abstract FileMetadata metadataOrNull(FileHandle path);
}

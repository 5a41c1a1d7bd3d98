// Stand-in: okio's FileMetadata as the okio internals copied into zip/ name it; no job uses it.
package metadata;

public class FileMetadata {
}

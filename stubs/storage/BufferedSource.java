// Stand-in: okio's BufferedSource under the name the okio internals copied into zip/ use; no job uses it.
package storage;

public interface BufferedSource extends okio.BufferedSource {
}

// Stand-in: okio's Buffer as the okio internals copied into zip/ name it; no job uses it.
package storage;

public final class Buffer {
    /**
     * Keeps nothing, unlike okio's Buffer, which appends the bytes.
     */
    public Buffer write(ByteString byteString) {
        return this;
    }
}

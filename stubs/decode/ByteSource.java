// Stand-in: Glide's image-header Reader interface the merged TaggedWrapper implements; no job uses it.
package decode;

public interface ByteSource {
    int readBytes(int length, byte[] dst);

    int readUnsignedShort() throws ReadException;

    short readUnsignedByte() throws ReadException;

    long skip(long count);
}

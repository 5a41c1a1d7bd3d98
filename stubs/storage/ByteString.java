// Stand-in: okio's ByteString as the okio internals copied into zip/ name it; no job uses it.
package storage;

public class ByteString {
    public ByteString substring(int beginIndex, int endIndex) {
        return this;
    }

    /**
     * Always 0, unlike okio's size.
     */
    public int size() {
        return 0;
    }

    public String utf8() {
        return "";
    }
}

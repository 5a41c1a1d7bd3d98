// Stand-in: gRPC's Metadata as the merged app.task.TaskRunnable (case 19) reads it; no job uses it.
package app.headers;

public class Headers {
    public static final ValueMarshaller STRING_MARSHALLER = new ValueMarshaller();
    public int size;

    public byte[] nameBytes(int index) {
        return new byte[0];
    }

    public Object get(HeaderKey key) {
        return null;
    }
}

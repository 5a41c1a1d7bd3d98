// Stand-in: gRPC's OkHttpClientStream as the merged TaggedWrapper's sendRequest reads it; no job uses it.
package channels;

public class Channel {
    public Method request;
    public boolean flag;
    public Pool pool;

    public static class Method {
        public Object path;
    }

    public static class Pool {
        public final Object lock = new Object();
    }
}

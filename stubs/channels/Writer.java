// Stand-in: gRPC's OkHttp stream writer the merged TaggedWrapper calls; no job uses it.
package channels;

import transport.Request;

public final class Writer {
    public static void write(Channel.Pool pool, Request request, String path) {
    }
}

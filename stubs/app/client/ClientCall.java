// Stand-in: gRPC's AbstractClientStream (its sink) as the merged PhoneVerifyCallback (kind 0) calls it; no job uses it.
package app.client;

import app.holder.Metadata;

public class ClientCall {
    public Sink sink;

    public static class Sink {
        public void writeHeaders(Metadata headers, byte[] payload) {
        }
    }
}

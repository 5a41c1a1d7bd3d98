// Stand-in: gRPC's StreamTracer as the merged PhoneVerifyCallback (kind 0) calls it; no job uses it.
package app.holder;

public class StreamTracer {
    public void outboundMessage(int seqNo) {
    }

    public void outboundMessageSent(int seqNo, long optionalWireSize, long optionalUncompressedSize) {
    }

    public void outboundWireSize(long bytes) {
    }

    public void outboundUncompressedSize(long bytes) {
    }
}

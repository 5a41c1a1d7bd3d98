// Stand-in: gRPC's Framer as the merged PhoneVerifyCallback (kind 0, AbstractClientStream.GetFramer) implements it; no job uses it.
package app.network.callbacks;

import app.holder.Status2;
import app.io.ReadableBuffer;

public interface StreamListener {
    void setMaxOutboundMessageSize(int size);

    StreamListener setStatus(Status2 status);

    void writePayload(ReadableBuffer buffer);

    void flush();

    boolean isClosed();

    void close();
}

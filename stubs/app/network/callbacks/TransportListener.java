// Stand-in: gRPC's ClientStream as app.network.callbacks.NoopTransportListener (NoopClientStream) implements it; no job uses it.
package app.network.callbacks;

import app.holder.Attributes;
import app.holder.Compressor;
import app.holder.Deadline;
import app.holder.Status2;
import app.io.ReadableBuffer;
import app.network.headers.HeaderList;

public interface TransportListener {
    void optimizeForDirectExecutor();

    void setMaxInboundMessageSize(int size);

    void setMaxOutboundMessageSize(int size);

    void halfClose();

    void appendInsight(HeaderList insight);

    void setAttributes(Attributes attributes);

    void cancel(Status2 status);

    boolean isReady();

    void writeMessage(ReadableBuffer message);

    void flush();

    void request();

    void setCompressor(Compressor compressor);

    void setDeadline(Deadline deadline);

    void start(TransportAttributes listener);
}

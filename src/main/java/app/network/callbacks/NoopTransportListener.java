/*
 * A do-nothing TransportListener shared through its single INSTANCE. Every callback is empty
 * except two: isReady always reports false, and appendInsight adds the marker "noop" to the given
 * header list. Callers holding this listener therefore never send anything, yet can still see
 * which listener they got.
 */
package app.network.callbacks;

import app.holder.Attributes;
import app.holder.Compressor;
import app.holder.Deadline;
import app.holder.Status2;
import app.io.ReadableBuffer;
import app.network.headers.HeaderList;

public class NoopTransportListener implements TransportListener {
    public static final NoopTransportListener INSTANCE = new NoopTransportListener();

    @Override
    public final void optimizeForDirectExecutor() {
    }

    @Override
    public final void setMaxInboundMessageSize(int size) {
    }

    @Override
    public final void setMaxOutboundMessageSize(int size) {
    }

    @Override
    public final void halfClose() {
    }

    @Override
    public void appendInsight(HeaderList metadata) {
        // Adds to entries directly, so both metadata and its entries list must be non-null.
        metadata.entries.add((String)"noop");
    }

    @Override
    public final void setAttributes(Attributes transportAttrs) {
    }

    @Override
    public final void cancel(Status2 status) {
    }

    @Override
    public final boolean isReady() {
        // Returning false keeps callers from treating this listener as able to accept messages.
        return false;
    }

    @Override
    public final void writeMessage(ReadableBuffer frame) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void request() {
    }

    @Override
    public final void setCompressor(Compressor compressor) {
    }

    @Override
    public final void setDeadline(Deadline message) {
    }

    @Override
    public void start(TransportAttributes transportAttributes) {
    }


}

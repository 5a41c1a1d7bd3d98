// Stand-in: gRPC's StatsTraceContext (its tracers) as the merged PhoneVerifyCallback (kind 0) reads it; no job uses it.
package app.network.callbacks;

import app.holder.StreamTracer;

public class StreamBuffer {
    public StreamTracer[] tracers = new StreamTracer[0];
}

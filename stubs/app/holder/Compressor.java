// Stand-in: gRPC's Compressor as app.network.callbacks.NoopTransportListener names it; no job uses it.
package app.holder;

public interface Compressor {
}

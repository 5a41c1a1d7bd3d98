// Stand-in: gRPC's ClientStreamListener as app.network.callbacks.NoopTransportListener's start takes it; no job uses it.
package app.network.callbacks;

public interface TransportAttributes {
}

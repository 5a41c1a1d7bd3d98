// Stand-in: gRPC's Attributes as app.network.callbacks.NoopTransportListener names it; no job uses it.
package app.holder;

public class Attributes {
}

// Stand-in: gRPC's Deadline as app.network.callbacks.NoopTransportListener names it; no job uses it.
package app.holder;

public class Deadline {
}

// Stand-in: the outer gRPC client stream as the merged PhoneVerifyCallback (kind 0) keeps it; no job uses it.
package app.network.callbacks;

public interface CallOptions {
}

// Stand-in: gRPC's ReadableBuffer as the merged PhoneVerifyCallback (kind 0) names it; no job uses it.
package app.io;

public interface ReadableBuffer {
}

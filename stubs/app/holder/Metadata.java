// Stand-in: gRPC's Metadata as the merged PhoneVerifyCallback (kind 0) names it; no job uses it.
package app.holder;

public class Metadata {
}

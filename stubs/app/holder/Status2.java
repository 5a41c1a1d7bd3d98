// Stand-in: gRPC's Status as the merged PhoneVerifyCallback (kind 0) names it; no job uses it.
package app.holder;

public class Status2 {
}

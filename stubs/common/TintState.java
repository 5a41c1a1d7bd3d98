// Stand-in: appcompat's TintInfo as the merged CallDetailsAction (kind 8) keeps it; no job uses it.
package common;

public class TintState {
}

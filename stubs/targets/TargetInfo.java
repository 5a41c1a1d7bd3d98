// Stand-in: Firestore's TargetData as the merged ActionRunnable (default case) reads it; no job uses it.
package targets;

public class TargetInfo {
    public Object key;

    /**
     * Returns itself unchanged; Firestore's TargetData returns a copy carrying the number.
     */
    public TargetInfo withNumber(long sequenceNumber) {
        return this;
    }
}

// Stand-in: a library rate limiter the merged TaggedWrapper builds (kind 15); no job uses it.
package timing;

public class Throttle {
    public Throttle(int permits, long periodMillis) {
    }
}

// Stand-in: play-services-measurement's log (its error channel) the copied app.tasks internals write to; no job uses it.
package app.tasks;

public class MeasurementLog {
    public final Channel errors = new Channel();

    public static final class Channel {
        public void logPair(Object first, Object second, Object third) {
        }

        public void logTriple(Object message, Object first, Object second, Object third) {
        }
    }
}

// Stand-in: a Google Mobile Ads config holding its latency logger, reached by the merged TaggedWrapper; no job uses it.
package metrics;

public class Config {
    public LatencyLogger latencyLogger;

    public static class LatencyLogger {
        public void logFailure(int eventId, long millis, Object a, Object b, String message) {
        }

        public void logSuccess(int eventId, long millis) {
        }
    }
}

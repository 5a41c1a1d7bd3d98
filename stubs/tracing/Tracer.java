// Stand-in: a tracing hook (gRPC/perfmark) the merged TaggedWrapper calls; no job uses it.
package tracing;

public final class Tracer {
    public static void start() {
    }
}

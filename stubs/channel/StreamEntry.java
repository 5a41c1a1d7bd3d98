// Stand-in: a gRPC pending stream (its listener) as the merged app.tasks.BackgroundTask (case 7) fails it; no job uses it.
package channel;

public class StreamEntry {
    public Listener listener;

    public interface Listener {
        void fail(Object status);
    }
}

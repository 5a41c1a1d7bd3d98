// Stand-in: gRPC's channel core (transport set, shutdown listener) as the merged app.tasks.BackgroundTask (case 7) reads it; no job uses it.
package channel;

import registry.TransportSet;
import statuses.ShutdownStatus;

public class ChannelCore {
    public TransportSet transports;
    public Listener listener;

    public interface Listener {
        void onShutdown(ShutdownStatus status);
    }
}

// Stand-in: gRPC's in-use transport set (lock, active, pending shutdown status, owner) as the merged app.tasks.BackgroundTask (case 7) reads it; no job uses it.
package registry;

public class TransportSet {
    public final Object lock = new Object();
    public Object active;
    public Object pendingStatus;
    public Object owner;
}

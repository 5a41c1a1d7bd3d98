// Stand-in: datatransport's TransportRuntime as the merged app.task.TaskRunnable (case 7) calls it; no job uses it.
package app.service;

public class ServiceRuntime {
    private static final ServiceRuntime INSTANCE = new ServiceRuntime();
    public final Scheduler scheduler = new Scheduler();

    public static ServiceRuntime getInstance() {
        return INSTANCE;
    }

    public static class Scheduler {
        public void schedule(ServiceRequest request, int attempt) {
        }
    }
}

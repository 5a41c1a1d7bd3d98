// Stand-in: play-services-measurement's service connection (service, core, idle timer) as the merged app.tasks.BackgroundTask reads it; no job uses it.
package app.tasks;

public class ServiceConnector {
    public MeasurementService service;
    public Object core;

    public void resetIdleTimer() {
    }
}

// Stand-in: play-services-measurement's service implementation (its processor) as the merged app.tasks.BackgroundTask reads it; no job uses it.
package app.tasks;

public class MeasurementServiceImpl {
    public MeasurementProcessor processor;
}

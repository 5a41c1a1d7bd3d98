// Stand-in: play-services-measurement's zzic core (scheduler, log, utils) the copied app.tasks internals read; no job uses it.
package app.tasks;

public class MeasurementCore {
    public WorkerScheduler scheduler;
    public MeasurementLog log;
    public MeasurementUtils utils;

    public static void checkComponent(Object component) {
    }

    public static void checkUtility(Object utility) {
    }
}

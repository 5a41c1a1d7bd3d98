/*
 * When run, checks the measurement core's worker scheduler and hands it an IndexedRunnable built
 * with 5 and this task; the constructor rejects a null host with NullPointerException.
 */
package app.tasks;

import java.util.Objects;

public final class DelayedCallbackTask implements Runnable {
    public final common.TaskHost host;
    public final long delay;
    public final long interval;

    public DelayedCallbackTask(common.TaskHost host, long delay, long interval) {
        Objects.requireNonNull(host);
        this.host = host;
        this.delay = delay;
        this.interval = interval;
    }

    @Override
    public final void run() {
        WorkerScheduler scheduler = ((MeasurementCore) ((MeasurementComponent) host.target).core).scheduler;
        MeasurementCore.checkComponent(scheduler);
        scheduler.post(new runnables.IndexedRunnable(5, this));
    }
}

// Stand-in: a library scheduler (guess: Firestore) as the merged app.task.TaskRunnable (case 24) stamps it; no job uses it.
package app.sync;

public class TimestampHolder {
    public long lastRunTime;
}

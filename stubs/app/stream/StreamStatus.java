// Stand-in: Firestore's Stream.State as the merged app.task.TaskRunnable (case 20) names it; no job uses it.
package app.stream;

public enum StreamStatus {
    Initial, Starting, Open, Healthy, Error, Backoff
}

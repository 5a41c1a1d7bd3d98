// Stand-in: Firestore's OnlineStateTracker as the merged app.task.TaskRunnable (case 21) reads it; no job uses it.
package app.stream;

public class NetworkInfo {
    public Object state;
}

// Stand-in: Firestore's ConnectivityMonitor.NetworkStatus as the merged app.task.TaskRunnable (case 21) names it; no job uses it.
package app.stream;

public enum NetworkState {
    UNREACHABLE, REACHABLE
}

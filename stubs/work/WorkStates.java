// Stand-in: androidx.work's WorkInfo.State.isFinished as the merged app.tasks.BackgroundTask (case 6) calls it; no job uses it.
package work;

public final class WorkStates {
    /**
     * Always false; WorkInfo.State is true for succeeded, failed, cancelled.
     */
    public static boolean isFinished(int state) {
        return false;
    }
}

// Stand-in: a Firestore throttled executor (guess) as the merged app.task.TaskRunnable reads it (its semaphore); no job uses it.
package app.sync;

import java.util.concurrent.Semaphore;

public class ReleasableHolder {
    public final Semaphore semaphore = new Semaphore(1);
}

// Stand-in: the consent SDK's (UMP) executors as the merged app.tasks.BackgroundTask (default case) uses them; no job uses it.
package consent;

import java.util.concurrent.Executor;

public class ExecutorSet {
    public Executor background;
}

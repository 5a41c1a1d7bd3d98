// Stand-in: firebase-components' LazySet as the merged app.task.TaskRunnable (case 1) reads it; no job uses it.
package app.task;

import java.util.Set;

public class ResultCollector {
    public Set results;
    public Set pending;
}

// Stand-in: the key/list consumer the merged app.task.TaskRunnable (case 6) calls; no job uses it.
package app.sink;

import java.util.List;

public interface ListSink {
    void accept(String key, List list);
}

// Stand-in: a library executor wrapper the merged app.tasks.SharedFactory builds; no job uses it.
package app.tasks;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public ExecutorHolder(int kind, ExecutorService executor) {
    }
}

// Stand-in: androidx.work's WorkForegroundUpdater (work specs, processor) as the merged app.tasks.BackgroundTask (case 6) reads it; no job uses it.
package foreground;

import work.ForegroundDetails;

public class ForegroundUpdater {
    public WorkSpecs workSpecs;
    public Processor processor;

    public interface WorkSpecs {
        int stateOf(String id);
    }

    public interface Processor {
        void startForeground(String id, ForegroundDetails details);
    }
}

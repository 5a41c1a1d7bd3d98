// Stand-in: firebase's AnalyticsConnector.logEvent as the merged app.tasks.ThreeArgTaskRunnable (case 0) calls it; no job uses it.
package analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}

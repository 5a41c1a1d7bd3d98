// Stand-in: play-services-measurement's processor as the merged app.tasks.BackgroundTask (case 0) calls it; no job uses it.
package app.tasks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MeasurementProcessor {
    public void ensureReady() {
    }

    public List getTriggerUris(AppInfo appInfo, Bundle extras) {
        return new ArrayList();
    }

    public MeasurementLog getLog() {
        return new MeasurementLog();
    }
}

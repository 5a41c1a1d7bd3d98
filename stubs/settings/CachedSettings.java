// Stand-in: Crashlytics' Settings as the merged app.tasks.SharedFactory builds its defaults; no job uses it.
package settings;

import flags.FeatureToggles;
import work.SessionLimits;

public final class CachedSettings {
    public CachedSettings(long expiresAtMillis, SessionLimits sessionData, FeatureToggles featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
    }
}

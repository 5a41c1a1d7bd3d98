// Stand-in: Crashlytics' Settings.FeatureFlagData as the merged app.tasks.SharedFactory builds it; no job uses it.
package flags;

public final class FeatureToggles {
    public FeatureToggles(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
    }
}

// Stand-in: Crashlytics' Settings.SessionData as the merged app.tasks.SharedFactory builds it; no job uses it.
package work;

public final class SessionLimits {
    /**
     * Drops both limits; Crashlytics' SessionData keeps them as fields.
     */
    public SessionLimits(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
    }
}

// Stand-in: Crashlytics' CurrentTimeProvider as the merged app.tasks.SharedFactory names it; no job uses it.
package app.tasks;

public interface TimeProvider {
}

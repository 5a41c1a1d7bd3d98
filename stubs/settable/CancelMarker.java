// Stand-in: androidx.work's AbstractFuture.Cancellation as the merged app.tasks.BackgroundTask (case 6) tests for it; no job uses it.
package settable;

public final class CancelMarker {
}

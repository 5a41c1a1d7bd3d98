// Stand-in: androidx.work's ForegroundInfo as the merged app.tasks.BackgroundTask (case 6) passes it; no job uses it.
package work;

public class ForegroundDetails {
}

// Stand-in: a consent SDK (UMP) store the merged app.tasks.BackgroundTask (default case) hands on; no job uses it.
package consent;

public class ConsentStore {
}

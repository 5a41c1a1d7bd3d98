// Stand-in: the consent SDK's (UMP) form information as the merged app.tasks.BackgroundTask (default case) stores it; no job uses it.
package consent;

public class FormInfo {
}

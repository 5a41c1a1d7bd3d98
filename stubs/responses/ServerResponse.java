// Stand-in: the consent SDK's (UMP) server response as the merged app.tasks.BackgroundTask passes it; no job uses it.
package responses;

public class ServerResponse {
}

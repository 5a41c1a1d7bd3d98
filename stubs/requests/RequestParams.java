// Stand-in: the consent SDK's (UMP) ConsentRequestParameters (its debug settings) as the merged app.tasks.BackgroundTask reads it; no job uses it.
package requests;

public class RequestParams {
    public Object debugSettings;
}

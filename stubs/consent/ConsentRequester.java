// Stand-in: the consent SDK's (UMP) consent-info requester as the merged app.tasks.BackgroundTask (default case) reads it; no job uses it.
package consent;

import responses.ServerResponse;

public class ConsentRequester {
    public Object application;
    public Object loader;
    public Object store;
    public Object preferences;
    public Object formHolder;
    public Object executors;
    public Object handler;

    public ServerResponse fetch(Object request) throws ConsentException {
        return new ServerResponse();
    }
}

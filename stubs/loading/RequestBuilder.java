// Stand-in: the consent SDK's (UMP) request builder as the merged app.tasks.BackgroundTask calls it; no job uses it.
package loading;

import android.app.Activity;

import requests.RequestParams;

public class RequestBuilder {
    public Object build(Activity activity, RequestParams params) {
        return null;
    }
}

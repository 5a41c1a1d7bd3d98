// Stand-in: firebase-components' OptionalProvider as the merged app.task.TaskRunnable (case 0) reads it; no job uses it.
package app.task;

import app.provider.ResultCallback;

public class ProviderHolder {
    public static final Object UNSET = new Object();
    public Object value = UNSET;
    public ResultCallback callback;
}

// Stand-in: firebase-common's custom thread factory as the merged app.task.TaskRunnable (case 2) reads it; no job uses it.
package app.concurrent;

import android.os.StrictMode;

public class ThreadPolicyHolder {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}

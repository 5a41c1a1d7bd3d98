// Stand-in: Firestore's stream holder as the merged app.task.TaskRunnable (case 10) reads it; no job uses it.
package app.client;

import com.google.android.gms.internal.ads.wj;

public class RemoteClient {
    public wj handler;
}

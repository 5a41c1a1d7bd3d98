// Stand-in: play-services-measurement's trigger-URI callback as the merged app.tasks.BackgroundTask (case 0) calls it; no job uses it.
package app.tasks;

import android.os.RemoteException;

import java.util.List;

public interface TriggerUriCallback {
    void deliver(List triggerUris) throws RemoteException;
}

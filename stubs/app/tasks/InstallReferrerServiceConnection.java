// Stand-in: install referrer's InstallReferrerServiceConnection as the merged app.tasks.ThreeArgTaskRunnable (case 5) binds it; with no
// Play Store here the bind never happens.
package app.tasks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import referrer.InstallReferrerClient;

public class InstallReferrerServiceConnection implements ServiceConnection {
    public InstallReferrerServiceConnection(InstallReferrerClient client, Object listener) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

// Stand-in: install referrer's InstallReferrerClientImpl state (private in the library) as the inlined connect logic of the
// merged app.tasks.ThreeArgTaskRunnable (case 5, the splash) reads and sets it: state 0 disconnected, 1 connecting, 2 connected, 3 closed.
package referrer;

import android.content.Context;
import android.content.ServiceConnection;

public class InstallReferrerClient {
    public final Context context;
    public int state;
    public ServiceConnection serviceConnection;

    public InstallReferrerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isReady() {
        return state == 2 && serviceConnection != null;
    }
}

// Stand-in: play-services-base's LifecycleCallback with resolution state (zap) as the merged CallDetailsAction (kind 5) calls it; no job uses it.
package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import connection.ApiAvailability;
import connection.ConnectionError;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResolutionCallback {
    public final AtomicReference<FailedConnection> pendingFailure = new AtomicReference<>();
    public ApiAvailability availability;

    public abstract void onFailure(ConnectionError error, int clientId);

    public abstract void onResolved();

    public abstract Activity getHostActivity();

    public void onCreate(Bundle bundle) {
    }
}

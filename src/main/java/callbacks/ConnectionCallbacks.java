package callbacks;

import android.os.Bundle;

import com.Evlato.phone.location.lite.services.ShareLocationService;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * ShareLocationService's GoogleApiClient callbacks. The service builds the client but never
 * connects it, so neither is called.
 */
public final class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    /**
     * The service is held but never read by these callbacks.
     */
    public final ShareLocationService service;

    public ConnectionCallbacks(ShareLocationService service) {
        this.service = service;
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }
}

/*
 * Runs when the location-settings check succeeds. It builds the service's location listener,
 * stores it on the service, and then asks the fused client to send fixes to that listener on the
 * main looper.
 */
package callbacks;

import android.os.Looper;
import android.util.Log;

import com.Evlato.phone.location.lite.services.ShareLocationService;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * ShareLocationService's location-settings check succeeded: its location request starts, each fix
 * going to the sender LocationUpdateService uses (LocationListener case 0).
 */
public final class ResultHandler implements OnSuccessListener<LocationSettingsResponse> {
    public final ShareLocationService service;

    public ResultHandler(ShareLocationService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(LocationSettingsResponse response) {
        Log.d("ShareLocationService", "Location settings satisfied");
        // Stored before the request, so the field holds the same object the fused client calls.
        // With case 0 and the service as target, each fix is saved to preferences and pushed from
        // a separate thread.
        service.locationListener = new LocationListener(0, service);
        service.fusedClient.requestLocationUpdates(service.locationRequest, service.locationListener, Looper.getMainLooper());
    }
}

package callbacks;

import android.util.Log;

import com.Evlato.phone.location.lite.services.ShareLocationService;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * ShareLocationService's location-settings check succeeded. Nothing in the tree requests location
 * updates for this service, so this only logs.
 */
public final class ResultHandler implements OnSuccessListener<LocationSettingsResponse> {
    public final ShareLocationService service;

    public ResultHandler(ShareLocationService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(LocationSettingsResponse response) {
        Log.d("ShareLocationService", "Location settings satisfied");
    }
}

// Stand-in for Play services' fused location client (FusedLocationProviderClient, and the
// SettingsClient check the code makes on the same object), under the name the code uses. The Play
// services location host can't run here, so locations come from Android's own LocationManager.
package fusedlocation;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FusedClient {
    public static final Api<Api.ApiOptions.NoOptions> API = LocationServices.API;

    private final LocationManager manager;
    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

    /** The api, options and settings choose how the real client reaches the Play services host; none is needed here. */
    public FusedClient(Context context, Activity activity, Api<?> api, Api.ApiOptions options, GoogleApi.Settings settings) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location of the enabled providers, or null when none has one. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastKnown());
    }

    private Location lastKnown() {
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** The last known location, or else the next fix, handed to the callback. */
    public void requestLastLocationOrUpdate(Activity activity, Function1<? super Location, Unit> callback) {
        Location last = lastKnown();
        if (last != null) {
            callback.invoke(last);
        } else {
            manager.getCurrentLocation(LocationManager.GPS_PROVIDER, null, activity.getMainExecutor(), callback::invoke);
        }
    }

    /** High accuracy reads GPS, any other priority the network provider. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        android.location.LocationListener forward = listener::onLocationChanged;
        listeners.put(listener, forward);
        String provider = request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        manager.requestLocationUpdates(provider, request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), forward, looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationListener listener) {
        android.location.LocationListener forward = listeners.remove(listener);
        if (forward != null) {
            manager.removeUpdates(forward);
        }
        return Tasks.forResult(null);
    }

    /** Satisfied while GPS or network location is switched on; otherwise fails as needing the user to resolve it. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps && !network) {
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED)));
        }
        boolean gpsPresent = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        boolean networkPresent = manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
        LocationSettingsStates states = new LocationSettingsStates(gps, network, false, gpsPresent, networkPresent, false);
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
    }
}

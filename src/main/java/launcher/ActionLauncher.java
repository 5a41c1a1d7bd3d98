package launcher;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

import callbacks.LocationCallback;
import history.LocationProviderModel;

/**
 * Resolves a number's place text into the location model: the label as its location, the carrier
 * not yet known ("Unknown"), and the label's coordinates from the geocoder (0.0 when it finds none).
 * The lookup blocks, so it runs on its own thread; the callback gets the model on the main thread.
 */
public final class ActionLauncher {
    private final LocationCallback callback;
    private final Activity activity;

    public ActionLauncher(LocationCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    public void launch(String phone, String label) {
        new Thread(() -> {
            LocationProviderModel model = new LocationProviderModel();
            model.location = label;
            model.provider = "Unknown";
            try {
                // Asks for at most one match; a place the geocoder cannot resolve leaves both
                // coordinates at 0.0.
                List<Address> addresses = new Geocoder(activity).getFromLocationName(label, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    model.latitude = addresses.get(0).getLatitude();
                    model.longitude = addresses.get(0).getLongitude();
                }
            } catch (IOException | IllegalArgumentException e) {
                // A network or backend failure, or a null label, is only logged, and the model
                // still goes out with zero coordinates.
                e.printStackTrace();
            }
            // The callback always runs on the main thread, whether or not the lookup found
            // coordinates.
            activity.runOnUiThread(() -> callback.onLocationResult(model));
        }).start();
    }
}

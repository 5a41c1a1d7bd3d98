package app.click;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.task.TaskRunnable;

/**
 * Looks up the address of a point off the main thread and shows it: screen 0 is my-location (its
 * info text, TaskRunnable 15), 1 the route finder (its origin field, TaskRunnable 16).
 */
public final class AddressLookupThread extends Thread {
    public final Activity activity;
    public final double latitude;
    public final double longitude;
    public final int screen;

    public AddressLookupThread(Activity activity, double latitude, double longitude, int screen) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.screen = screen;
    }

    @Override
    public void run() {
        try {
            // getFromLocation blocks on a lookup, which is why it runs on this thread. Only the
            // first match is used.
            List<Address> addresses = new Geocoder(activity, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            // With no match or a geocoder error, nothing is shown and the old text stays.
            if (addresses != null && !addresses.isEmpty()) {
                String line = addresses.get(0).getAddressLine(0);
                // Views are touched only on the UI thread. Any screen value other than 0 gets task
                // 16.
                activity.runOnUiThread(new TaskRunnable(screen == 0 ? 15 : 16, activity, line));
            }
        } catch (IOException e) {
            Log.e("AddressLookupThread", "geocoder failed", e);
        }
    }
}

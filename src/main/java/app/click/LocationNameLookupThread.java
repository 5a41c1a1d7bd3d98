/*
 * Thread that geocodes the activity's location string with a Geocoder built on AppClass.instance,
 * then posts the match list, this thread and the activity to the UI thread as ThreeArgTaskRunnable
 * with code 3. Any exception, including the one from a null location, is printed, and nothing is
 * posted.
 */
package app.click;

import android.location.Address;
import android.location.Geocoder;

import com.Evlato.phone.location.lite.AppClass;
import com.Evlato.phone.location.lite.activites.LocationProviderActivity;

import java.util.List;

import app.tasks.ThreeArgTaskRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class LocationNameLookupThread extends Thread {
    /**
     * address is public and is not set in this class; it travels with the thread into
     * ThreeArgTaskRunnable.
     */
    public Address address;
    public final LocationProviderActivity activity;

    public LocationNameLookupThread(LocationProviderActivity locationProviderActivity) {
        this.activity = locationProviderActivity;
    }

    @Override
    public final void run() {
        LocationProviderActivity locationProviderActivity = this.activity;
        try {
            Geocoder geocoder = new Geocoder(AppClass.instance);
            String location = locationProviderActivity.location;
            Intrinsics.checkNotNull(location);
            // At most one match. The result, possibly null or empty, is handed to
            // ThreeArgTaskRunnable 3.
            List<Address> matches = geocoder.getFromLocationName(location, 1);
            locationProviderActivity.runOnUiThread(new ThreeArgTaskRunnable(matches, this, locationProviderActivity, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

// Stand-in for the device's Google Play services package, which these machines lack: a Robolectric
// shadow of play-services-basement's GoogleApiAvailabilityLight (registered in
// src/test/resources/robolectric.properties, so in force for every test and run). The location and
// map stand-ins in stubs/ take the place of Play services' host, so its availability check answers
// that Play services are there.
package playservices;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailabilityLight.class)
public class ShadowGoogleApiAvailabilityLight {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        // Ignores minApkVersion, which the real check compares against.
        return ConnectionResult.SUCCESS;
    }
}

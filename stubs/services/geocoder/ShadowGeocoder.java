// Stand-in for Google's geocoding service behind android.location.Geocoder, which these machines
// lack: a Robolectric shadow (registered in src/test/resources/robolectric.properties, so in force
// for every test and run) answering the blocking lookups from places.csv beside it. Forward: the
// places whose name, locality, admin area or country equals (ignoring case) one of the query's
// comma-separated parts. Reverse: the nearest place within RADIUS_METRES. Else an empty list.
package geocoder;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowGeocoder {
    public static final float RADIUS_METRES = 50_000f;
    private static List<String[]> places;

    @Implementation
    protected static boolean isPresent() {
        // Always true here; on Android this reports whether a geocoding backend is installed on
        // the device.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        // Latitude and longitude are not range-checked here, unlike Android's Geocoder, which
        // throws IllegalArgumentException outside ±90 and ±180; at most one address comes back,
        // whatever maxResults is.
        List<Address> result = new ArrayList<>();
        String[] nearest = null;
        float best = RADIUS_METRES;
        float[] distance = new float[1];
        for (String[] p : places()) {
            Location.distanceBetween(latitude, longitude, Double.parseDouble(p[5]), Double.parseDouble(p[6]), distance);
            if (distance[0] <= best) {
                best = distance[0];
                nearest = p;
            }
        }
        if (nearest != null && maxResults > 0) {
            result.add(address(nearest));
        }
        return result;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        // A null locationName fails in split with NullPointerException here, where Android throws
        // IllegalArgumentException.
        List<Address> result = new ArrayList<>();
        for (String[] p : places()) {
            if (result.size() < maxResults && matches(p, locationName)) {
                result.add(address(p));
            }
        }
        return result;
    }

    private static boolean matches(String[] place, String query) {
        for (String part : query.split(",")) {
            for (int i = 0; i < 4; i++) {
                if (place[i].equalsIgnoreCase(part.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Address address(String[] p) {
        Address address = new Address(Locale.getDefault());
        address.setFeatureName(p[0]);
        address.setLocality(p[1]);
        address.setAdminArea(p[2]);
        address.setCountryName(p[3]);
        address.setCountryCode(p[4]);
        address.setLatitude(Double.parseDouble(p[5]));
        address.setLongitude(Double.parseDouble(p[6]));
        address.setAddressLine(0, p[0]);
        address.setAddressLine(1, p[1] + ", " + p[2]);
        address.setAddressLine(2, p[3]);
        return address;
    }

    private static synchronized List<String[]> places() throws IOException {
        if (places == null) {
            List<String[]> rows = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    ShadowGeocoder.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isBlank() && !line.startsWith("#")) {
                        rows.add(line.split(";"));
                    }
                }
            }
            places = rows;
        }
        return places;
    }
}

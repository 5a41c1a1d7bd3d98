package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.location.Geocoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Geocoder stand-in (stubs/services/geocoder): lookups answered from its places table, and nothing far away. */
@RunWith(RobolectricTestRunner.class)
public class GeocoderTest {

    @Test
    public void forwardAndReverseFromThePlacesTable() throws Exception {
        Geocoder geocoder = new Geocoder(RuntimeEnvironment.getApplication());
        assertTrue(Geocoder.isPresent());
        Address forward = geocoder.getFromLocationName("Mountain View, CA", 1).get(0);
        assertEquals("United States", forward.getCountryName());
        assertEquals(37.422, forward.getLatitude(), 0.01);
        Address reverse = geocoder.getFromLocation(48.85, 2.35, 1).get(0);
        assertEquals("Paris", reverse.getLocality());
        assertEquals("France", reverse.getCountryName());
        assertTrue(geocoder.getFromLocation(0.0, -30.0, 1).isEmpty());
        assertTrue(geocoder.getFromLocationName("Atlantis", 1).isEmpty());
    }
}

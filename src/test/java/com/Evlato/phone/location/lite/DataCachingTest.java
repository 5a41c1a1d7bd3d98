/*
 * Round-trips data through DataCaching: Gson JSON saved under a key reads back as typed objects,
 * and a key never saved reads as null. Robolectric gives each test a fresh application, so the
 * opening null checks hold in both tests.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Me;
import com.Evlato.phone.location.lite.data.Users;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The file cache: the user under "mobile", the shared users under "users". */
@RunWith(RobolectricTestRunner.class)
public class DataCachingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savesAndReadsTheUser() {
        // Nothing has been saved under "mobile" yet, so both readers return null.
        assertNull(DataCaching.getMe(context));
        assertNull(DataCaching.getMobile(context));

        // getMe and getMobile both read this one "mobile" entry; getMobile returns the user's
        // number.
        DataCaching.saveData(context, "mobile", new Gson().toJson(new Me("Ann", "", "", "+15551234567")));

        Me me = DataCaching.getMe(context);
        assertEquals("Ann", me.firstName);
        assertEquals("+15551234567", DataCaching.getMobile(context));
        // Saving again replaces the file, it does not append to it.
        DataCaching.saveData(context, "mobile", new Gson().toJson(new Me("Bob", "", "", "+15557654321")));
        assertEquals("+15557654321", DataCaching.getMobile(context));
    }

    @Test
    public void savesAndReadsTheUsersList() {
        assertNull(DataCaching.getUsers(context));
        // A title row with nulls beside a content row: the list must keep both kinds and their
        // order.
        List<Users> users = Arrays.asList(
                new Users(null, 0, null, 0, Users.CONTENT_TYPE_TITLE, null, null),
                new Users("+15551234567", 1700000000000L, "token-1", Users.TYPE_SHARED_WITH_ME,
                        Users.CONTENT_TYPE_CONTENT, 12.5, 77.1));
        DataCaching.saveData(context, "users", new Gson().toJson(users));

        List<Users> read = DataCaching.getUsers(context);
        assertEquals(2, read.size());
        assertEquals(Users.CONTENT_TYPE_TITLE, read.get(0).contentType);
        // The title row's null latitude survives the round trip instead of turning into 0.
        assertNull(read.get(0).latitude);
        Users user = read.get(1);
        assertEquals("+15551234567", user.mobileNumber);
        // The long timestamp comes back exact.
        assertEquals(1700000000000L, user.lastShared);
        assertEquals(Users.TYPE_SHARED_WITH_ME, user.shareType);
        assertEquals(77.1, user.longitude, 0);
    }
}

/*
 * Tests the contacts screen against a local NumverifyServer and fetched remote config. setUp
 * points the app at the server through a system property, marks the device online, grants
 * READ_CONTACTS and installs two device contacts, one with an address and one without. loadedList
 * waits until the adapter holds both; tap clicks a row and waits for the started
 * LocationProviderActivity intent. The first test checks order, row text and the extras for the
 * contact with an address. The second checks that the other contact is looked up online, and that
 * once offline a tap only shows a toast.
 */
package com.Evlato.phone.location.lite;

import static com.Evlato.phone.location.lite.SearchByNumberTest.fetchRemoteConfig;
import static com.Evlato.phone.location.lite.SearchByNumberTest.online;
import static com.Evlato.phone.location.lite.SearchByNumberTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Evlato.phone.location.lite.activites.ContactsReadingActivity;
import com.Evlato.phone.location.lite.activites.LocationProviderActivity;
import com.Evlato.phone.location.lite.data.CallHistoryModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import contacts.DeviceContacts;
import numverify.NumverifyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The contacts list (job 9): the device's contacts, and a tapped one located on the result screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test, so each test gets its own server.
     */
    private final NumverifyServer numverify = new NumverifyServer();

    @Before
    public void setUp() throws Exception {
        // The value start returns is put in NumverifyServer.PROPERTY, which routes the app's
        // lookups to this server.
        System.setProperty(NumverifyServer.PROPERTY, numverify.start());
        fetchRemoteConfig();
        online(app, true);
        // Granted before any activity is built, so the screen can read the contacts installed
        // next.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        DeviceContacts.install();
        DeviceContacts.add("Zoe", "+16502530000", "1600 Amphitheatre Parkway, Mountain View, CA 94043");
        DeviceContacts.add("Adam", "+923001234567", null);
    }

    @After
    public void tearDown() {
        numverify.stop();
        // Both properties are cleared so later tests do not reach a stopped server or reuse this
        // config.
        System.clearProperty(NumverifyServer.PROPERTY);
        System.clearProperty(FirebaseRemoteConfig.PROPERTY);
    }

    private static ListView loadedList(ContactsReadingActivity activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.historylist);
        // The list fills asynchronously; a count of 2 matches the two contacts added in setUp.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        return list;
    }

    private static Intent tap(ContactsReadingActivity activity, ListView list, int position) throws InterruptedException {
        // A fresh row view is built because performItemClick needs a view for the position.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        Intent[] result = new Intent[1];
        // The one-element array carries the started intent out of the lambda; waiting is needed
        // because the lookup may finish off the main thread.
        waitFor(() -> (result[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LocationProviderActivity.class.getName(), result[0].getComponent().getClassName());
        return result[0];
    }

    @Test
    public void listsTheContactsAndATappedOneWithAnAddressIsLocated() throws Exception {
        ContactsReadingActivity activity = Robolectric.buildActivity(ContactsReadingActivity.class).setup().get();
        ListView list = loadedList(activity);
        assertEquals("Zoe", ((CallHistoryModel) list.getAdapter().getItem(0)).getName()); // with an address first
        assertEquals("Adam", ((CallHistoryModel) list.getAdapter().getItem(1)).getName());
        View row = list.getAdapter().getView(0, null, list);
        // The initial shown is the name's first letter.
        assertEquals("Z", ((TextView) row.findViewById(R.id.tvInitial)).getText().toString());
        assertEquals("+16502530000", ((TextView) row.findViewById(R.id.tvNumber)).getText().toString());

        Intent result = tap(activity, list, 0);
        assertEquals("1600 Amphitheatre Parkway, Mountain View, CA 94043", result.getStringExtra("location"));
        assertEquals("+16502530000", result.getStringExtra("phone_number"));
        // Coordinates are compared within 0.001, so small differences from the geocoder do not
        // fail the test.
        assertEquals(37.422, result.getDoubleExtra("latitude", 0), 0.001);
        assertEquals(-122.0841, result.getDoubleExtra("longitude", 0), 0.001);
    }

    @Test
    public void aContactWithoutAnAddressIsCheckedOnlineAndOfflineTapsOnlyToast() throws Exception {
        ContactsReadingActivity activity = Robolectric.buildActivity(ContactsReadingActivity.class).setup().get();
        ListView list = loadedList(activity);
        Intent result = tap(activity, list, 1);
        // With no address, the country and provider come from the server's answer for the number.
        assertEquals("Pakistan", result.getStringExtra("location"));
        assertEquals("Mobilink", result.getStringExtra("provider"));
        assertEquals("+923001234567", result.getStringExtra("phone_number"));

        online(app, false);
        // Offline, even the contact with an address gets only the toast and starts nothing.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(app.getString(R.string.can_not_connect_to_wifi_or_switch_to_mobile_data), ShadowToast.getTextOfLatestToast());
    }
}

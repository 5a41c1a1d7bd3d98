/*
 * Runs LocationUpdateService and ShareLocationService under Robolectric with pushes sent to the
 * local PushServer. Its URL goes into the push.base.url system property before each test and is
 * cleared after. Each test caches the user's own record under mobile and the sharing list under
 * users with DataCaching, then starts a service. It feeds a location through the shadow
 * LocationManager, idles the main looper, and reads the JSON requests PushServer received.
 * Coordinates and the sender's number travel as a JSON string in data.message, so they are parsed
 * twice.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Me;
import com.Evlato.phone.location.lite.data.Users;
import com.Evlato.phone.location.lite.services.LocationUpdateService;
import com.Evlato.phone.location.lite.services.ShareLocationService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import java.util.Arrays;
import java.util.List;

import pushservice.PushServer;

/** Job 20: the location sending services, with the push sender pointed at its local replacement. */
@RunWith(RobolectricTestRunner.class)
public class LocationServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startPushService() throws Exception {
        // Done in @Before so the property is in place before any test builds a service.
        System.setProperty("push.base.url", PushServer.start());
    }

    @After
    public void stopPushService() {
        PushServer.stop();
        System.clearProperty("push.base.url");
    }

    @Test
    public void aFixIsSentToEveryoneThisDeviceSharesWith() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // This device's own messaging token; the third user below carries it, so one of the pushes
        // is addressed back to this device.
        String ownToken = FirebaseMessaging.getInstance().getToken().getResult();
        // Clearing the recorded services makes getNextStartedService below return the push
        // delivery rather than anything started earlier.
        shadowOf(app).clearStartedServices();
        DataCaching.saveData(app, "mobile", new Gson().toJson(new Me("Ann", "", "", "+15551234567")));
        // Of the three users, the two marked TYPE_SHARING_WITH_FRIENDS are expected to receive the
        // location and the TYPE_SHARED_WITH_ME one is not, which gives the two requests awaited
        // below.
        DataCaching.saveData(app, "users", new Gson().toJson(Arrays.asList(
                new Users("+15550000001", 0, "peer-token", Users.TYPE_SHARING_WITH_FRIENDS, "content", 0.0, 0.0),
                new Users("+15550000002", 0, "sharer-token", Users.TYPE_SHARED_WITH_ME, "content", 0.0, 0.0),
                new Users("+15551234567", 0, ownToken, Users.TYPE_SHARING_WITH_FRIENDS, "content", 0.0, 0.0))));
        ServiceController<LocationUpdateService> controller = Robolectric.buildService(LocationUpdateService.class).create();
        assertTrue(LocationUpdateService.isRunning);
        // create() alone runs the service's setup: it marks itself running and goes to the
        // foreground.
        assertEquals(1, shadowOf(controller.get()).getLastForegroundNotificationId());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Idling runs what the simulated location queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        List<JSONObject> sent = PushServer.awaitSent(2, 5000);
        assertEquals(2, sent.size());
        // The first request goes to the peer token, the first sharing entry in the list.
        assertEquals("peer-token", sent.get(0).getString("to"));
        String message = sent.get(0).getJSONObject("data").getString("message");
        JSONObject body = new JSONObject(message);
        assertEquals(48.8584, body.getDouble("latitude"), 0);
        assertEquals(2.2945, body.getDouble("longitude"), 0);
        assertEquals("+15551234567", body.getString("mobile_number"));
        // The service also keeps the latest latitude as a string in the default shared preferences
        // under LATITUDE.
        assertEquals("48.8584", PreferenceManager.getDefaultSharedPreferences(app).getString("LATITUDE", null));
        // The one addressed to this device's own token comes back as a push to its messaging service.
        shadowOf(Looper.getMainLooper()).idle();
        // The push to the own token returns as a started service with the RECEIVE action, carrying
        // the same message string as the request.
        Intent push = shadowOf(app).getNextStartedService();
        assertEquals("com.google.android.c2dm.intent.RECEIVE", push.getAction());
        assertEquals("com.Evlato.phone.location.lite.services.MyFirebaseMessagingService", push.getComponent().getClassName());
        assertEquals(message, push.getStringExtra("message"));

        // Destroying the service is expected to clear the static running flag.
        controller.destroy();
        assertFalse(LocationUpdateService.isRunning);
    }

    @Test
    public void theLegacyServiceSendsFixesInTheForegroundUntilStopped() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DataCaching.saveData(app, "mobile", new Gson().toJson(new Me("Ann", "", "", "+15551234567")));
        DataCaching.saveData(app, "users", new Gson().toJson(Arrays.asList(
                new Users("+15550000001", 0, "peer-token", Users.TYPE_SHARING_WITH_FRIENDS, "content", 0.0, 0.0))));
        // The intent action selects the mode: Start Foreground here and Stop Foreground below,
        // each passed through startCommand with its own start id.
        ServiceController<ShareLocationService> controller =
                Robolectric.buildService(ShareLocationService.class, new Intent("Start Foreground")).create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        Notification notification = service.getLastForegroundNotification();
        assertEquals(101, service.getLastForegroundNotificationId());
        assertEquals("LocationChannel", notification.getChannelId());
        assertEquals("Live Location Sharing", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The service also registers its notification channel with the system.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("LocationChannel"));

        // Runs what the start queued on the main looper before the location is simulated.
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.6586);
        fix.setLongitude(139.7454);
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // There is one user in the list, so one request is awaited.
        JSONObject sent = PushServer.awaitSent(1, 5000).get(0);
        assertEquals("peer-token", sent.getString("to"));
        assertEquals(35.6586, new JSONObject(sent.getJSONObject("data").getString("message")).getDouble("latitude"), 0);

        // Stop Foreground with start id 2 both leaves the foreground and stops the service itself.
        controller.withIntent(new Intent("Stop Foreground")).startCommand(0, 2);
        assertTrue(service.isForegroundStopped());
        assertTrue(service.isStoppedBySelf());
        controller.destroy();
        // After destroy, no listener remains registered for location updates.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }
}

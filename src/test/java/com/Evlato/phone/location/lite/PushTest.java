/*
 * Follows one push from sending to display: PushSender posts a message addressed to this device's
 * own FCM token through a local PushServer. The service intent the message produces is then run by
 * hand through MyFirebaseMessagingService. The live list and history screens are open beforehand
 * and must pick up the friend's location through the shared AppDatabase. The service also posts a
 * notification. The push server, its URL property and the AppDatabase singleton are global, so
 * they are reset after each test.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;
import com.Evlato.phone.location.lite.activites.SplashActivity;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.data.Users;
import com.Evlato.phone.location.lite.database.AppDatabase;
import com.Evlato.phone.location.lite.services.MyFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import messaging.PushSender;
import pushservice.PushServer;
import ui.UsersAdapter;

/** Incoming push (job 21): a friend's location reaches the live list, the history and a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        // The server, the URL property and the database singleton outlive the test, so each is
        // reset here.
        PushServer.stop();
        System.clearProperty("push.base.url");
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        // Nulling the singleton makes the next test open a fresh database instead of reusing a
        // closed one.
        AppDatabase.instance = null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 300 rounds of idle plus 10 ms sleep, about 3 s, then asserts once. A
        // timeout fails here, not later.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean listed(TrackLiveLocationActivity live, String mobile) {
        RecyclerView list = live.findViewById(R.id.places_rv);
        // Before the adapter is attached, the friend is simply not listed yet, so await keeps
        // polling.
        if (list == null || !(list.getAdapter() instanceof UsersAdapter)) return false;
        for (Object user : ((UsersAdapter) list.getAdapter()).users) {
            if (mobile.equals(((Users) user).mobileNumber)) return true;
        }
        return false;
    }

    @Test
    public void aPushedLocationReachesTheLiveListTheHistoryAndANotification() throws Exception {
        // Start the local push server first, and publish its URL before any screen or sender reads
        // the property.
        System.setProperty("push.base.url", PushServer.start());
        TrackLiveLocationActivity live = Robolectric.buildActivity(TrackLiveLocationActivity.class).setup().get();
        LocationHistoryActivity history = Robolectric.buildActivity(LocationHistoryActivity.class).setup().get();
        JSONObject body = new JSONObject().put("latitude", 48.8584).put("longitude", 2.2945)
                .put("mobile_number", "+15550002222").put("dateTime", 1700000000000L);
        // The message is addressed to this device's own token, so it comes back as an incoming
        // push.
        String ownToken = FirebaseMessaging.getInstance().getToken().getResult();
        // Earlier services are cleared so that the next started service is the one the push
        // caused.
        shadowOf(app).clearStartedServices();
        PushSender.sendMessage(new JSONObject().put("to", ownToken)
                .put("data", new JSONObject().put("message", body.toString())).toString());
        shadowOf(Looper.getMainLooper()).idle();

        Intent push = shadowOf(app).getNextStartedService();
        // The service is created and started with the push intent, start id 1, as the system would
        // do on delivery.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        await(() -> listed(live, "+15550002222"));
        RecyclerView historyList = history.findViewById(R.id.locationsRecyclerView);
        // The history must hold exactly one entry: the location just pushed.
        await(() -> historyList.getAdapter().getItemCount() == 1);
        history.LocationRecord record = AppDatabase.instance.getNotificationDao().getAll().get(0);
        // The stored time is two digits, a colon, two digits, then one token without spaces. The
        // date is dd/mm/yyyy.
        assertTrue(record.time, record.time.matches("\\d\\d:\\d\\d \\S+"));
        assertTrue(record.date, record.date.matches("\\d\\d/\\d\\d/\\d{4}"));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The notification is posted under id 100.
        Notification posted = shadowOf(notifications).getNotification(100);
        assertEquals("New location update received for +15550002222", posted.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        // Tapping the notification opens the splash, not the live list.
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }
}

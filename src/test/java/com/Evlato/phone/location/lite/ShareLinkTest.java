package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.Evlato.phone.location.lite.activites.LocationPermission;
import com.Evlato.phone.location.lite.activites.MainActivity;
import com.Evlato.phone.location.lite.activites.SignUpScreen;
import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Me;
import com.Evlato.phone.location.lite.data.Users;
import com.Evlato.phone.location.lite.services.LocationUpdateService;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import pushservice.PushServer;
import sharing.ActivityHolder;

/** Opening a location-share link on the home screen (job 5): permission gate, sign-up, or approve. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startPushService() throws Exception {
        System.setProperty("push.base.url", PushServer.start());
        ActivityHolder.isLinkHandled = false;
    }

    @After
    public void stopPushService() {
        PushServer.stop();
        System.clearProperty("push.base.url");
    }

    private MainActivity openLink() {
        String data = "param1=sender-token&param2=%2B15550001111";
        Uri link = Uri.parse("https://share.example/?data=" + Base64.encodeToString(
                data.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
    }

    private void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @Test
    public void withoutLocationTheLinkOpensThePermissionGate() {
        Intent next = shadowOf(openLink()).getNextStartedActivity();
        assertEquals(LocationPermission.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withNoProfileTheLinkOpensSignUpWithTheSender() {
        grantLocation();
        Intent next = shadowOf(openLink()).getNextStartedActivity();
        assertEquals(SignUpScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("sender-token", next.getStringExtra("senderfcm"));
        assertEquals("+15550001111", next.getStringExtra("sendermobile"));
    }

    @Test
    public void withAProfileTheLinkApprovesTheRequest() throws Exception {
        grantLocation();
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DataCaching.saveData(app, "mobile", new Gson().toJson(new Me("Ann", "", "", "+15551234567")));
        MainActivity home = openLink();

        List<JSONObject> sent = PushServer.awaitSent(2, 5000);
        JSONObject approval = sent.get(0);
        assertEquals("sender-token", approval.getString("to"));
        assertEquals("Request Approved", approval.getJSONObject("data").getJSONObject("body").getString("title"));
        assertEquals("sender-token", sent.get(1).getString("to"));
        Users sender = DataCaching.getUsers(app).get(0);
        assertEquals("+15550001111", sender.mobileNumber);
        assertEquals(Users.TYPE_SHARING_WITH_FRIENDS, sender.shareType);
        for (int i = 0; i < 100 && !ActivityHolder.isLinkHandled; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ActivityHolder.isLinkHandled);
        assertEquals(LocationUpdateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}

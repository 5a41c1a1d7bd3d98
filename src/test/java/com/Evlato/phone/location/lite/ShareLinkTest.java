/*
 * Covers share links that reach the home screen, from the link's encoded sender token and mobile
 * number to a sign-up screen, the permission gate, or an approval push. link builds the data
 * parameter as URL-safe Base64 with no padding and no line wraps. The static
 * ShareRequestResponder.isLinkHandled flag is reset before each test and polled in openAtSplash.
 * Approval is observed on the local PushServer, whose URL is published through a system property
 * for the whole test.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.Evlato.phone.location.lite.activites.SplashActivity;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pushservice.PushServer;
import sharing.ShareRequestResponder;

/** Opening a location-share link (job 5), which the splash hands to the home screen: permission gate, sign-up, or approve. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startPushService() throws Exception {
        System.setProperty("push.base.url", PushServer.start());
        // The flag is static, so a handled link from an earlier test would otherwise end the wait
        // at once.
        ShareRequestResponder.isLinkHandled = false;
    }

    @After
    public void stopPushService() {
        PushServer.stop();
        System.clearProperty("push.base.url");
    }

    private static Uri link(String senderToken, String senderMobile) {
        // Only the mobile number is URI-encoded, so its + arrives as %2B. The token is inserted as
        // it is.
        String data = "param1=" + senderToken + "&param2=" + Uri.encode(senderMobile);
        return Uri.parse("https://share.example/?data=" + Base64.encodeToString(
                data.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
    }

    private MainActivity openLink() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link("sender-token", "+15550001111"))).setup().get();
    }

    private void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @Test
    public void withoutLocationTheLinkOpensThePermissionGate() {
        // Without location permission the link stops at the permission screen before the sender is
        // read.
        Intent next = shadowOf(openLink()).getNextStartedActivity();
        assertEquals(LocationPermission.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withNoProfileTheLinkOpensSignUpWithTheSender() {
        grantLocation();
        Intent next = shadowOf(openLink()).getNextStartedActivity();
        assertEquals(SignUpScreen.class.getName(), next.getComponent().getClassName());
        // The sender's token and number are passed on to sign-up, so they can be used once a
        // profile exists.
        assertEquals("sender-token", next.getStringExtra("senderfcm"));
        assertEquals("+15550001111", next.getStringExtra("sendermobile"));
    }

    @Test
    public void aLinkWhoseDataIsNotBase64IsPassedOver() {
        grantLocation();
        // The * is outside the Base64 alphabet, so decoding fails. The home screen then starts
        // nothing.
        Uri notBase64 = Uri.parse("https://share.example/?data=not*base64");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, notBase64)).setup().get();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** A link from this sender opened as the system opens it: at the screen the link resolves to, the splash. */
    private void openAtSplash(String senderToken, String senderMobile) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, link(senderToken, senderMobile));
        // Resolving through the package manager checks that the link is routed to the splash.
        String screen = app.getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), screen);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        Intent home = SplashTest.nextScreen(splash);
        // The splash must forward the link's data unchanged to the screen it opens next.
        assertEquals(view.getData(), home.getData());
        Robolectric.buildActivity(MainActivity.class, home).setup();
        // Handling ends off the main thread, so the test polls up to 100 times with 20 ms sleeps,
        // then asserts.
        for (int i = 0; i < 100 && !ShareRequestResponder.isLinkHandled; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShareRequestResponder.isLinkHandled);
    }

    @Test
    public void withAProfileEachLinkOpenedAtTheSplashIsApproved() throws Exception {
        grantLocation();
        // Enabled GPS, a saved profile and a viewed intro let both links go straight to approval.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DataCaching.saveData(app, "mobile", new Gson().toJson(new Me("Ann", "", "", "+15551234567")));
        app.getSharedPreferences("IntroPrefs", 0).edit().putBoolean("intro_viewed", true).commit();
        app.getSharedPreferences("PrivacyPrefs", 0).edit().putBoolean("is_privacy_viewed", false).commit();
        openAtSplash("sender-token", "+15550001111");
        openAtSplash("second-token", "+15550002222");

        List<String> approved = new ArrayList<>();
        // Of the messages the push server recorded, only those whose data body is titled "Request
        // Approved" count. Their recipients must be both senders, in the order the links were
        // opened.
        for (JSONObject sent : PushServer.awaitSent(4, 5000)) {
            JSONObject body = sent.getJSONObject("data").optJSONObject("body");
            if (body != null && "Request Approved".equals(body.getString("title"))) {
                approved.add(sent.getString("to"));
            }
        }
        assertEquals(Arrays.asList("sender-token", "second-token"), approved);
        List<Users> senders = DataCaching.getUsers(app);
        assertEquals("+15550001111", senders.get(0).mobileNumber);
        assertEquals("+15550002222", senders.get(1).mobileNumber);
        // The second sender is stored as sharing with friends, after the first.
        assertEquals(Users.TYPE_SHARING_WITH_FRIENDS, senders.get(1).shareType);
        // Approving a link also starts the location update service.
        assertEquals(LocationUpdateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}

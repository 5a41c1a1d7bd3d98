/*
 * Drives SignUpScreen under Robolectric through three cases. A valid name and number save a Me
 * profile and hand off to TrackLiveLocationActivity. An empty name, a short number or a missing
 * network is refused and nothing is saved. A screen opened with a sender's extras approves a share
 * request, and the test checks the two push messages in send order and the stored sender. The
 * helpers online, withSim and waitFor are shared with SearchByNumberTest.
 */
package com.Evlato.phone.location.lite;

import static com.Evlato.phone.location.lite.SearchByNumberTest.online;
import static com.Evlato.phone.location.lite.SearchByNumberTest.waitFor;
import static com.Evlato.phone.location.lite.SearchByNumberTest.withSim;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.Evlato.phone.location.lite.activites.SignUpScreen;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Me;
import com.Evlato.phone.location.lite.data.Users;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import pushservice.PushServer;

/** Sign-up and accepting a share request (job 18). */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so every case starts with online(app, true) applied; the second test
     * overrides the network itself later.
     */
    @Before
    public void setUp() {
        online(app, true);
    }

    @Test
    public void signUpSavesTheProfileAndOpensLiveTracking() throws Exception {
        SignUpScreen screen = withSim(Robolectric.buildActivity(SignUpScreen.class), "us");
        // The name has spaces around it, and the assertion on firstName expects "Ann", so the
        // screen is expected to trim before saving.
        screen.messageField.setText(" Ann ");
        screen.phoneField.setText("+16502530000");
        screen.acceptButton.performClick();
        Intent[] next = new Intent[1];
        // The click's work may finish after performClick returns, so waitFor polls. The
        // one-element array lets the lambda keep the intent it found, because a lambda cannot
        // assign to a local variable.
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(TrackLiveLocationActivity.class.getName(), next[0].getComponent().getClassName());
        // The sign-up screen is expected to finish itself once live tracking has been started.
        assertTrue(screen.isFinishing());
        Me me = DataCaching.getMe(app);
        assertEquals("Ann", me.firstName);
        assertEquals("+16502530000", me.mobileNumber);
    }

    @Test
    public void anEmptyNameABadNumberAndNoNetworkAreRefused() {
        SignUpScreen screen = withSim(Robolectric.buildActivity(SignUpScreen.class), "us");
        // Each click checks one rule in turn: empty name, then short number, then network. Each
        // later step first fills the earlier fields so the next rule is the one reached.
        screen.acceptButton.performClick();
        assertEquals("This should not be empty", screen.messageField.getError().toString());
        screen.messageField.setText("Ann");
        // +1650253 is a number cut short for the "us" region given to withSim, so the phone rule
        // rejects it.
        screen.phoneField.setText("+1650253");
        screen.acceptButton.performClick();
        assertEquals(app.getString(R.string.error_invalid_phone_number), screen.phoneField.getError().toString());
        // Clearing the shadow's active network info makes the connection check fail, even though
        // setUp ran online(app, true).
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        screen.acceptButton.performClick();
        assertEquals("no connection found", ShadowToast.getTextOfLatestToast());
        // None of the three refusals may write a profile, so the cache still holds no Me.
        assertNull(DataCaching.getMe(app));
    }

    @Test
    public void aShareRequestIsApprovedTheSenderStoredAndTheApprovalAndLocationPushed() throws Exception {
        // PushServer.start returns the base address the app reads from push.base.url. It is set
        // before the screen is built so that every push in this test reaches the local server.
        System.setProperty("push.base.url", PushServer.start());
        // A saved Me under "mobile" makes the user already signed up; its number is the one the
        // location push must carry.
        DataCaching.saveData(app, "mobile", new Gson().toJson(new Me("Ann", "", "", "+16502530000")));
        // These stored coordinates are what the location push is expected to send; 37.422 is read
        // back from the message below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("LATITUDE", "37.422").putString("LONGITUDE", "-122.084").apply();
        // The senderfcm and sendermobile extras put the screen into request mode: the button reads
        // Accept, the hint names the sender and the phone field is locked.
        Intent request = new Intent(app, SignUpScreen.class).putExtra("senderfcm", "sender-token").putExtra("sendermobile", "+15550000009");
        SignUpScreen screen = withSim(Robolectric.buildActivity(SignUpScreen.class, request), "us");
        waitFor(() -> "Accept".contentEquals(screen.acceptButton.getText()));
        assertEquals("Sign up to share location with +15550000009", screen.hintView.getText().toString());
        assertFalse(screen.phoneField.isEnabled());

        screen.acceptButton.performClick();
        // Accept opens a dialog, and its save button confirms the approval.
        ShadowDialog.getLatestDialog().findViewById(R.id.saveButton).performClick();
        // Two pushes are expected: first the approval to the sender's token, then the location.
        waitFor(() -> PushServer.sent().size() >= 2);
        List<JSONObject> sent = PushServer.sent();
        // Cleanup happens before the assertions, so a failing check cannot leave the server
        // running or the property set for later tests.
        PushServer.stop();
        System.clearProperty("push.base.url");
        assertEquals("sender-token", sent.get(0).getString("to"));
        assertEquals("Request Approved", sent.get(0).getJSONObject("data").getJSONObject("body").getString("title"));
        // The location payload is a JSON string inside data.message, so it is parsed a second
        // time.
        JSONObject location = new JSONObject(sent.get(1).getJSONObject("data").getString("message"));
        assertEquals(37.422, location.getDouble("latitude"), 1e-6);
        assertEquals("+16502530000", location.getString("mobile_number"));
        Users sender = DataCaching.getUsers(app).get(0);
        assertEquals("+15550000009", sender.mobileNumber);
        // The stored sender is expected with shareType 2, the value TrackLiveLocationTest's list
        // places under Private sharing.
        assertEquals(2, sender.shareType);
    }
}

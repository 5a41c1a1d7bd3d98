package messaging;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.Evlato.phone.location.lite.data.DataCaching;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Push sender: posts the JSON its callers build ({"to": token, "data": {...}}) to the push
 * service's send endpoint. The calls block, so callers run them off the main thread. The system
 * property push.base.url points the sender at another host (a local replacement in tests and runs).
 */
public final class PushSender {
    public static final String BASE_URL = "https://fcm.googleapis.com/";

    private PushSender() {
    }

    /**
     * Blocks until the response code arrives. Failures are only logged, so a caller never learns
     * that a send failed.
     */
    public static void sendMessage(String message) {
        try {
            // The base must end with "/", because "fcm/send" is appended directly. The property is
            // read on every send.
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("push.base.url", BASE_URL) + "fcm/send").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(message.getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode waits for the reply; an error status is logged the same way as
            // success and is not thrown.
            Log.d("PushSender", "Push sent: " + connection.getResponseCode());
            connection.disconnect();
        } catch (IOException e) {
            Log.e("PushSender", "Push not sent: " + e.getMessage());
        }
    }

    /**
     * One message a token; its data "message" is the JSON text the messaging service reads:
     * latitude, longitude, this user's mobile_number and dateTime in milliseconds.
     */
    public static void sendLocation(Location location, List<String> tokens, Context context) throws JSONException {
        // Built once, so every token gets the same coordinates and dateTime. A NaN coordinate
        // makes put throw JSONException.
        JSONObject body = new JSONObject();
        body.put("latitude", location.getLatitude());
        body.put("longitude", location.getLongitude());
        body.put("mobile_number", DataCaching.getMobile(context));
        body.put("dateTime", System.currentTimeMillis());
        // An empty list sends nothing; otherwise there is one send per token, one after another.
        for (String token : tokens) {
            JSONObject data = new JSONObject();
            // The body goes in as a string, so data reads {"message":"{\"latitude\":...}"} and the
            // receiver must parse it again.
            data.put("message", body.toString());
            sendMessage(new JSONObject().put("to", token).put("data", data).toString());
        }
    }
}

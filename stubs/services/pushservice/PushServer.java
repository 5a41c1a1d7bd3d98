// Local replacement for the push service's send endpoint (FCM legacy HTTP, POST /fcm/send), which
// messaging.PushSender posts to. Serves on 127.0.0.1; the system property push.base.url set to what
// start() returns points the sender at it. It keeps every message it is sent (sent()), answers in
// the legacy response shape, and a message addressed ("to") to this device's own token (the
// FirebaseMessaging stand-in's) is delivered the way that stand-in delivers: started on the app's
// MESSAGING_EVENT service as a com.google.android.c2dm.intent.RECEIVE intent whose extras are the
// data entries (values that are not strings as their JSON text, as the push service does).
package pushservice;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PushServer {
    private static HttpServer server;
    private static final List<JSONObject> sent = new ArrayList<>();

    private PushServer() {
    }

    /** Starts serving on a free port of 127.0.0.1 and returns the base URL, ending in "/". */
    public static synchronized String start() throws IOException {
        sent.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/fcm/send", PushServer::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The messages sent so far, oldest first. */
    public static synchronized List<JSONObject> sent() {
        return new ArrayList<>(sent);
    }

    /** Waits up to timeoutMillis until at least count messages have been sent; returns them. */
    public static synchronized List<JSONObject> awaitSent(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (sent.size() < count && System.currentTimeMillis() < end) {
            PushServer.class.wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return new ArrayList<>(sent);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String answer;
        int status = 200;
        try {
            // The Authorization header is never checked. FCM's legacy endpoint answers 401 without
            // a valid server key.
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new JSONException("POST only");
            }
            JSONObject message = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Only "to" counts here: a message using registration_ids gets MissingRegistration,
            // though FCM accepts it.
            String to = message.optString("to", null);
            answer = to == null
                    ? "{\"success\":0,\"failure\":1,\"results\":[{\"error\":\"MissingRegistration\"}]}"
                    : "{\"success\":1,\"failure\":0,\"results\":[{\"message_id\":\"0:" + System.nanoTime() + "\"}]}";
            if (to != null) {
                new Handler(Looper.getMainLooper()).post(() -> deliverIfOwn(to, message.optJSONObject("data")));
            }
            synchronized (PushServer.class) {
                sent.add(message);
                PushServer.class.notifyAll();
            }
        } catch (JSONException e) {
            status = 400;
            answer = "{\"error\":\"" + e.getMessage() + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void deliverIfOwn(String to, JSONObject data) {
        if (!to.equals(FirebaseMessaging.getInstance().getToken().getResult())) {
            return;
        }
        Context context = ActivityThread.currentApplication();
        ResolveInfo service = context.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        if (service == null) {
            return;
        }
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setClassName(context, service.serviceInfo.name);
        if (data != null) {
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                push.putExtra(key, String.valueOf(data.opt(key)));
            }
        }
        context.startService(push);
    }
}

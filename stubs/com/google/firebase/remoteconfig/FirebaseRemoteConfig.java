// Stand-in for FirebaseRemoteConfig (firebase-config is not served). The values the Remote Config
// console holds come from the properties file that the system property PROPERTY names, as the base
// URLs are set: fetchAndActivate reads it and activates its values, which stay on the device (this
// app's SharedPreferences, as the real SDK keeps activated values), so a screen or a start later
// reads them without a new fetch. With no file named, the fetch fails, as with no server, and the
// activated values stay. A value is the activated one, else the app's default. The app's own
// preferences override these values where the code reads those first.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public final class FirebaseRemoteConfig {
    public static final String PROPERTY = "remoteconfig.file";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    /** The values activated on this device; the real SDK reaches the app's context through FirebaseApp, not set up here. */
    private static SharedPreferences activated() {
        return ActivityThread.currentApplication().getSharedPreferences("com.google.firebase.remoteconfig", Context.MODE_PRIVATE);
    }

    /** Fetches the file's values and activates them; completes with whether they were new. */
    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty(PROPERTY);
        if (file == null) {
            return Tasks.forException(new IOException("no Remote Config server: " + PROPERTY + " is not set"));
        }
        Properties fetched = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        SharedPreferences activated = activated();
        if (activated.getAll().equals(fetched)) {
            return Tasks.forResult(false);
        }
        SharedPreferences.Editor editor = activated.edit().clear();
        for (String key : fetched.stringPropertyNames()) {
            editor.putString(key, fetched.getProperty(key));
        }
        editor.commit();
        return Tasks.forResult(true);
    }

    /** The value as a string ("" when the key has none). */
    public synchronized String getString(String key) {
        Object value = activated().getString(key, null);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : String.valueOf(value);
    }

    /** True for 1, true, t, yes, y or on, in any case, as the real API reads them. */
    public boolean getBoolean(String key) {
        return Arrays.asList("1", "true", "t", "yes", "y", "on").contains(getString(key).toLowerCase(Locale.ROOT));
    }
}

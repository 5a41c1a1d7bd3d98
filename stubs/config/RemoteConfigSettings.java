// Stand-in for FirebaseRemoteConfig (firebase-config is not served), under the name the code uses
// (also imported as app.config.RemoteConfigSettings, remoteconfig.RemoteConfigValue and
// remoteconfig.RemoteDefaults). Values are the defaults the app sets; with no config server here,
// fetch and activate complete at once with nothing new. The app's own preferences override these
// values where the code reads those first.
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class RemoteConfigSettings {
    private static final RemoteConfigSettings INSTANCE = new RemoteConfigSettings();

    private final Map<String, Object> defaults = new HashMap<>();

    private RemoteConfigSettings() {
    }

    public static RemoteConfigSettings getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    /** Completes with false: no newer config was activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The value as a string ("" when the key has none); getString in the real API. */
    public synchronized String getValue(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** True for 1, true, t, yes, y or on, in any case, as the real API reads them. */
    public boolean getBoolean(String key) {
        return Arrays.asList("1", "true", "t", "yes", "y", "on").contains(getValue(key).toLowerCase(Locale.ROOT));
    }
}

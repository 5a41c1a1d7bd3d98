// Stand-in: Crashlytics' SettingsJsonTransform as the merged app.tasks.SharedFactory implements it; no job uses it.
package settings;

import org.json.JSONObject;

import app.tasks.TimeProvider;

public interface SettingsParser {
    CachedSettings parsePolicy(TimeProvider timeProvider, JSONObject json);
}

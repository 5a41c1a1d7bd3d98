// Stand-in: firebase-config's ConfigContainer as the merged app.tasks.ThreeArgTaskRunnable (case 0) reads it; no job uses it.
package app.tasks;

import org.json.JSONObject;

public class ConfigSnapshot {
    public JSONObject personalization = new JSONObject();
    public JSONObject values = new JSONObject();
}

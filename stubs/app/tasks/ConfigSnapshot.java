// Stand-in: firebase-config's ConfigContainer as the merged app.tasks2.TaskRunnable (case 0) reads it; no job uses it.
package app.tasks2;

import org.json.JSONObject;

public class ConfigSnapshot {
    public JSONObject personalization = new JSONObject();
    public JSONObject values = new JSONObject();
}

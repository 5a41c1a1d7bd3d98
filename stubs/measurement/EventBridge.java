// Stand-in: Firebase measurement's event logger the merged TaggedWrapper reaches; no job uses it.
package measurement;

import android.os.Bundle;

public class EventBridge {
    public void recordEvent(String origin, String name, Bundle params, boolean a, boolean b, long timeMillis) {
    }
}

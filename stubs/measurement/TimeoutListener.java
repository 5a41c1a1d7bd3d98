// Stand-in: a Firebase measurement callback interface the merged TaggedWrapper implements; no job uses it.
package measurement;

import android.os.Bundle;

public interface TimeoutListener {
    void logError(String origin, String name, Bundle bundle);
}

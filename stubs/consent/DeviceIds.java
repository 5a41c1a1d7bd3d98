// Stand-in: the consent SDK's (UMP) hashed device id as the merged app.tasks.BackgroundTask (default case) logs it; no job uses it.
package consent;

import android.app.Application;

public final class DeviceIds {
    public static String hashedId(Application application) {
        return "";
    }
}

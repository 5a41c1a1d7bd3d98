// Stand-in: the consent SDK's (UMP) preferences holder as the merged app.tasks.BackgroundTask (default case) writes to it; no job uses it.
package consent;

import android.content.SharedPreferences;

public class ConsentPreferences {
    public SharedPreferences prefs;
}

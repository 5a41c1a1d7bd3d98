// Stand-in: firebase-messaging's EnhancedIntentService as the merged app.tasks.ThreeArgTaskRunnable (else case) calls it; no job uses it.
package background;

import android.content.Intent;

public class IntentTaskService {
    public void handleIntent(Intent intent) {
    }
}

// Stand-in: firebase-messaging's intent handler as the merged app.task.TaskRunnable (case 27) calls it; no job uses it.
package app.tasks;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}

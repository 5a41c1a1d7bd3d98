// Stand-in: androidx.work's SystemForegroundDispatcher.createStartForegroundIntent as the merged app.tasks.BackgroundTask (case 6) calls it; no job uses it.
package dispatch;

import android.content.Context;
import android.content.Intent;

import work.ForegroundDetails;

public final class ForegroundIntents {
    public static Intent createStartIntent(Context context, String workSpecId, ForegroundDetails details) {
        return new Intent();
    }
}

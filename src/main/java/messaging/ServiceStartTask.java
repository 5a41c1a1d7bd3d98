package messaging;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import sharing.ShareRequestResponder;

/**
 * Starts a location-sending service from the answering screen, on the main thread: kind 0 is
 * LocationUpdateService (above Android P), a foreground service; kind 1 is the legacy
 * ShareLocationService, which moves itself to the foreground on its "Start Foreground" action.
 */
public final class ServiceStartTask implements Runnable {
    public final ShareRequestResponder holder;
    public final Intent intent;
    public final int kind;

    public ServiceStartTask(ShareRequestResponder holder, Intent intent, int kind) {
        this.holder = holder;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 starts a foreground service; every other kind takes the plain start.
        if (kind == 0) {
            // From API 26 the started service must call startForeground within the system's time
            // limit; below 26 this is a plain start.
            ContextCompat.startForegroundService(holder.activity, intent);
        } else {
            holder.activity.startService(intent);
        }
    }
}

package messaging;

import android.content.Intent;

import holders.ActivityHolder;

/**
 * Starts a location-sending service from the activity: case 0 (LocationUpdateService, Android 10 and
 * later) as a foreground service, case 1 (ShareLocationService, older releases) as a plain one.
 */
public final class ServiceStartTask implements Runnable {
    public final ActivityHolder holder;
    public final Intent intent;
    public final int kind;

    public ServiceStartTask(ActivityHolder holder, Intent intent, int kind) {
        this.holder = holder;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            holder.activity.startForegroundService(intent);
        } else {
            holder.activity.startService(intent);
        }
    }
}

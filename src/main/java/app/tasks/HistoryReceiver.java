/*
 * A broadcast receiver that picks its action by kind; only kind 10 does anything, and it reloads
 * the target history activity's list.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;

/** Merged broadcast receiver: 10 reloads the open history list when a new row arrives. */
public final class HistoryReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public HistoryReceiver(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any kind other than 10 returns without doing anything. target is cast only for kind 10,
        // so for that kind it must be a LocationHistoryActivity.
        switch (this.kind) {
            case 10:
                ((LocationHistoryActivity) this.target).loadLocations();
                return;
        }
    }
}

package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;

/** Merged broadcast receiver: 10 reloads the open history list when a new row arrives. */
public final class HistoryReceiver extends BroadcastReceiver {
    public final int a;
    public final Object b;
    public final boolean c;

    public HistoryReceiver(int classId, Object target, boolean flag) {
        this.a = classId;
        this.b = target;
        this.c = flag;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.a) {
            case 10:
                ((LocationHistoryActivity) this.b).loadLocations();
                return;
        }
    }
}

package app.support;

import android.app.Activity;
import android.widget.Toast;

import app.holder.ActivityHolder;

/** After a share request is answered (case 1: rejected), tells the user on the main thread. */
public final class UiTask implements Runnable {
    public final ActivityHolder holder;
    public final int kind;

    public UiTask(ActivityHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText((Activity) holder.value, "Request rejected.", Toast.LENGTH_SHORT).show();
    }
}

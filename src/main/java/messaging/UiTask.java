package messaging;

import android.widget.Toast;

import holders.ActivityHolder;

/** After a share request is approved (case 0), tells the user on the main thread. */
public final class UiTask implements Runnable {
    public final ActivityHolder holder;
    public final int kind;

    public UiTask(ActivityHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(holder.activity, "Request Approved", Toast.LENGTH_SHORT).show();
    }
}

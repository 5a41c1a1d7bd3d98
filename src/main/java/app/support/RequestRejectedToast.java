package app.support;

import android.app.Activity;
import android.widget.Toast;

import app.holder.DefaultPrefsHolder;

/** After a share request is answered (case 1: rejected), tells the user on the main thread. */
public final class RequestRejectedToast implements Runnable {
    public final DefaultPrefsHolder holder;
    public final int kind;

    public RequestRejectedToast(DefaultPrefsHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // holder.value must be an Activity or the cast throws; a Toast needs the main thread.
        Toast.makeText((Activity) holder.value, "Request rejected.", Toast.LENGTH_SHORT).show();
    }
}

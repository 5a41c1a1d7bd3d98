/*
 * Handles the end of the remote-config fetch-and-activate task. It logs the outcome and then
 * releases the waiting latch, on success and on failure alike.
 */
package app.config;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.CountDownLatchHelper;
import settings.RemoteConfigHolder;

/**
 * The splash's remote-config fetch-and-activate completion (case 10): logs whether new values
 * were activated and releases the latch.
 */
public final class RemoteConfigCallback implements OnCompleteListener<Boolean> {
    public final int kind;
    public final RemoteConfigHolder holder;
    public final CountDownLatchHelper latch;

    public RemoteConfigCallback(int kind, RemoteConfigHolder holder, CountDownLatchHelper latch) {
        this.kind = kind;
        this.holder = holder;
        this.latch = latch;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // getResult is read only when the task succeeded, where it tells whether new values were
        // activated. A failed task logs its exception instead.
        Log.d("RemoteConfig", "fetch and activate: " + (task.isSuccessful() ? task.getResult() : task.getException()));
        // Runs on every outcome, so whatever waits on the latch is released even when the fetch
        // fails.
        latch.latch.countDown();
    }
}

package app.firestore;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed Firestore write (R8's merged listener; the number check's cases 1 and 22). */
public final class WriteListener implements OnFailureListener {
    public final int kind;

    public WriteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        // The exception goes to the log with its stack trace, and the write is not retried.
        Log.w("Firestore", "Error writing document", e);
    }
}

package app.firestore;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged function class: cases 2 and 3 log that a number's check result was written to
 * Firestore (the success listener of the number search and contacts screens' write).
 */
public final class WriteSuccessLogger implements Function1<Object, Unit> {
    public final int kind;

    public WriteSuccessLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        // The written result is ignored, and every kind logs the same fixed message and returns
        // Unit.
        Log.d("Firestore", "DocumentSnapshot successfully written!");
        return Unit.INSTANCE;
    }
}

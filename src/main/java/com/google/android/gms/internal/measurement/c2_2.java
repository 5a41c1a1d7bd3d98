package com.google.android.gms.internal.measurement;

/**
 * An R8-merged class under the short name the code calls.
 */
public final class c2_2 {
    // j: a finished Play services Task holding the value (Tasks.forResult), as the merged
    // app.tasks.SharedFactory calls it; no job reaches it.
    public static futures.PendingResult j(Object result) {
        return new futures.PendingResult(result);
    }
}

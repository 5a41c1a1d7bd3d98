// Stand-in: the ViewModel factory helper the merged app.tasks.SharedFactory calls; no job uses it.
package com.google.android.gms.internal.measurement;

import androidx.lifecycle.W_2;

public final class A1_2 {
    public static W_2 d(Class modelClass) {
        throw new UnsupportedOperationException(modelClass.getName());
    }
}

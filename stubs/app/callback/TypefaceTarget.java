// Stand-in: androidx.core's font callback target as the merged app.task.TaskRunnable (case 4) calls it; no job uses it.
package app.callback;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void apply(Typeface typeface);
}

// Stand-in: androidx.emoji2's loader callback as the merged app.tasks.ThreeArgTaskRunnable (case 1) builds it; no job uses it.
package fontprovider;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.concurrent.ThreadPoolExecutor;

public class LoaderCallback {
    public LoaderCallback(I1_2 listener, ThreadPoolExecutor executor) {
    }
}

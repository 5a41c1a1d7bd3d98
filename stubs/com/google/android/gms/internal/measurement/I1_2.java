// Stand-in: R8's merged class as the merged app.tasks.ThreeArgTaskRunnable (case 1) uses it (j = emoji2's MetadataRepoLoaderCallback.onFailed); no job uses it.
package com.google.android.gms.internal.measurement;

public class I1_2 {
    public void j(Throwable throwable) {
    }
}

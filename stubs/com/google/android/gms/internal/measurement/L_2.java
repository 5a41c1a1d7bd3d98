// Stand-in: play-services-measurement's bundle receiver as the merged app.tasks.BackgroundTask (case 2) names it; no job uses it.
package com.google.android.gms.internal.measurement;

public interface L_2 {
}

// Stand-in: a Google Mobile Ads flag type the merged app.tasks.BackgroundTask (case 4) reads; no job uses it.
package com.google.android.gms.internal.ads;

public class R7 {
}

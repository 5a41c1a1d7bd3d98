// Stand-in: Google Mobile Ads' media cache, one of the shared components app.core.AdComponents builds; no job uses it.
package com.google.android.gms.internal.ads;

public class e8 {
}

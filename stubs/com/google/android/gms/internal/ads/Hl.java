// Stand-in: the Google Mobile Ads adapter initializer (context reference g, context f) the merged app.tasks.BackgroundTask (case 5) reads; no job uses it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

public class Hl {
    public WeakReference g;
    public Context f;
}

package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * An R8-merged class under the short name the code calls: k is play-services-maps'
 * BitmapDescriptorFactory.fromBitmap, o is Kotlin's lazy.
 */
public final class c2_2 {
    public static BitmapDescriptor k(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static <T> Lazy<T> o(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    // j: a finished Play services Task holding the value (Tasks.forResult), as the merged
    // app.tasks.SharedFactory calls it; no job reaches it.
    public static futures.PendingResult j(Object result) {
        return new futures.PendingResult(result);
    }
}

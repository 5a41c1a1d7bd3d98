package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * An R8-merged class under the short name the code calls: c draws a marker view into a bitmap, m and
 * l are play-services-maps' CameraUpdateFactory.newLatLngZoom and newCameraPosition, d is Firestore's
 * Logger (debug/warn) as the library cases of the merged app.task.TaskRunnable call it; j is the
 * app's is-this-service-running check.
 */
public final class c_2 {
    public static Bitmap c(Context context, View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static CameraUpdate m(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }

    public static CameraUpdate l(CameraPosition position) {
        return CameraUpdateFactory.newCameraPosition(position);
    }

    public static void d(int level, String tag, String format, Object... args) {
        android.util.Log.println(level == 1 ? android.util.Log.DEBUG : android.util.Log.WARN, tag, String.format(format, args));
    }

    /** The app's own check: is a service of this class running in the app? */
    public static boolean j(Context context, Class<?> serviceClass) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (android.app.ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}

package com.bumptech.glide;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.Evlato.phone.location.lite.data.CountryData;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An R8-merged class under the short name the code calls: c draws a marker view into a bitmap, m and
 * l are play-services-maps' CameraUpdateFactory.newLatLngZoom and newCameraPosition, d is Firestore's
 * Logger (debug/warn) as the library cases of the merged app.task.TaskRunnable call it, f the
 * country list the screens match the SIM's network country in, j whether a service is running.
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

    /** One entry a region libphonenumber knows: its name in the device language and "+" calling code. */
    public static List<CountryData> f() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<CountryData> countries = new ArrayList<>();
        for (String region : util.getSupportedRegions()) {
            CountryData country = new CountryData();
            country.setHeading(new Locale("", region).getDisplayCountry());
            country.setCode("+" + util.getCountryCodeForRegion(region));
            countries.add(country);
        }
        return countries;
    }

    @SuppressWarnings("deprecation")
    public static boolean j(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}

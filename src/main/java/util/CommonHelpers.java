package util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.Evlato.phone.location.lite.data.CountryData;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers the screens share: bitmapFromView draws a marker view into a bitmap, log is the
 * debug/warn logger the library cases of the merged app.task.TaskRunnable call, countries the
 * country list the screens match the SIM's network country in, isServiceRunning whether a service
 * is running.
 */
public final class CommonHelpers {
    public static Bitmap bitmapFromView(Context context, View view) {
        // Unspecified specs let the view take its own preferred size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The view needs a layout at that size before draw, or nothing is drawn.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // createBitmap rejects a size of 0, so a view measuring 0 by 40 gives a 1 by 40 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void log(int level, String tag, String format, Object... args) {
        // Level 1 logs at debug and any other level at warn; log(1, "T", "%d hits", 3) writes "3
        // hits".
        android.util.Log.println(level == 1 ? android.util.Log.DEBUG : android.util.Log.WARN, tag, String.format(format, args));
    }

    /** One entry a region libphonenumber knows: its name in the device language and "+" calling code. */
    public static List<CountryData> countries() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<CountryData> countries = new ArrayList<>();
        // The order follows the library's region set; nothing sorts the list by name.
        for (String region : util.getSupportedRegions()) {
            CountryData country = new CountryData();
            // The name is in the device's current language; "FR" gets the code "+33".
            country.setHeading(new Locale("", region).getDisplayCountry());
            country.setCode("+" + util.getCountryCodeForRegion(region));
            countries.add(country);
        }
        return countries;
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From API 26 this lists only the app's own services, which covers the services checked
        // here.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matched by the full class name.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}

package app.lang;

import android.content.Context;

import com.zeugmasolutions.localehelper.LocaleHelper;

import java.util.Locale;

/** The languages screen's view of the stored app locale (locale-helper-android's). */
public final class LanguageManager {
    public final Context context;

    public LanguageManager(Context context) {
        this.context = context;
    }

    /**
     * Asks LocaleHelper on every call, so a locale change made elsewhere is seen at once; nothing
     * is cached here.
     */
    public Locale getLocale() {
        return LocaleHelper.INSTANCE.getLocale(context);
    }
}

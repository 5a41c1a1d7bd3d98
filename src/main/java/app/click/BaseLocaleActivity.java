package app.click;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import appcompat.AppCompatActivity;
import appcompat.AppCompatDelegate;
import appcompat.LocaleAppCompatDelegate;
import language.LocaleWrapper;
import language.RtlLocales;
import localization.LocaleState;
import runtime.Intrinsics;

/**
 * Base activity that keeps the UI in the current default locale and rebuilds itself when it
 * changes.
 */
public abstract class BaseLocaleActivity extends AppCompatActivity {
    public final LocaleState localeManager;

    public BaseLocaleActivity() {
        new LinkedHashMap<>();
        // The locale seen at construction is the baseline onResume compares against.
        LocaleState localeState = new LocaleState(28);
        Locale locale = Locale.getDefault();
        Intrinsics.e("getDefault()", locale);
        localeState.locale = locale;
        this.localeManager = localeState;
    }

    @Override // AppCompatActivity
    public final AppCompatDelegate getDelegate() {
        AppCompatDelegate delegate = super.getDelegate();
        Intrinsics.e("super.getDelegate()", delegate);
        LocaleState localeState = this.localeManager;
        localeState.getClass();
        // The wrapping delegate is built once and cached so every call returns the same instance.
        LocaleAppCompatDelegate cachedDelegate = (LocaleAppCompatDelegate) localeState.cachedDelegate;
        if (cachedDelegate == null) {
            cachedDelegate = new LocaleAppCompatDelegate(delegate);
            localeState.cachedDelegate = cachedDelegate;
        }
        return cachedDelegate;
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        Intrinsics.f("newBase", context);
        this.localeManager.getClass();
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Context getApplicationContext() {
        Context applicationContext = super.getApplicationContext();
        Intrinsics.e("super.getApplicationContext()", applicationContext);
        this.localeManager.getClass();
        return applicationContext;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Context createConfigurationContext(Configuration configuration) {
        Intrinsics.f("overrideConfiguration", configuration);
        Context createConfigurationContext = super.createConfigurationContext(configuration);
        boolean initialized = LocaleWrapper.initialized;
        Intrinsics.e("context", createConfigurationContext);
        return LocaleWrapper.wrap(createConfigurationContext);
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        this.localeManager.getClass();
        Window window = getWindow();
        View decorView = window.getDecorView();
        boolean initialized = LocaleWrapper.initialized;
        Locale locale = Locale.getDefault();
        Intrinsics.e("getDefault()", locale);
        Set set = (Set) RtlLocales.languages.getValue();
        // Layout direction must be set before super.onCreate inflates views; 1 is RTL, 0 is LTR.
        decorView.setLayoutDirection(set.contains(locale.getLanguage()) ? 1 : 0);
        super.onCreate(bundle);
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        LocaleState localeState = this.localeManager;
        localeState.getClass();
        Locale locale = Locale.getDefault();
        Intrinsics.e("getDefault()", locale);
        // Recording the locale on pause lets onResume detect a change made while the activity was
        // away.
        localeState.locale = locale;
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        LocaleState localeState = this.localeManager;
        localeState.getClass();
        // A different default locale on return recreates the activity so resources reload in the
        // new language.
        if (!Intrinsics.areEqual((Locale) localeState.locale, Locale.getDefault())) {
            recreate();
        }
    }
}

/*
 * Adapts an AppCompat activity to the LocaleHelper library so that subclasses inherit its locale
 * handling. One LocaleHelperActivityDelegateImpl instance, held in localeManager, is the state
 * that all the overrides share. attachBaseContext and getDelegate swap in objects that the
 * delegate builds from the framework's own. createConfigurationContext sends new contexts through
 * LocaleHelper. onPause and onResume report to the same delegate, and onCreate sets the window's
 * layout direction from the default locale before the superclass runs.
 */
package app.click;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import com.zeugmasolutions.localehelper.LocaleHelper;
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl;
import com.zeugmasolutions.localehelper.Locales;
import runtime.Intrinsics;

public abstract class BaseLocaleActivity extends AppCompatActivity {
    /**
     * Built in the constructor, so it already exists when the framework calls attachBaseContext,
     * which happens before onCreate.
     */
    public final LocaleHelperActivityDelegateImpl localeManager;

    public BaseLocaleActivity() {
        new LinkedHashMap<>();
        this.localeManager = new LocaleHelperActivityDelegateImpl();
    }

    @Override // AppCompatActivity
    public final AppCompatDelegate getDelegate() {
        AppCompatDelegate delegate = super.getDelegate();
        Intrinsics.checkNotNullExpressionValue("super.getDelegate()", delegate);
        // The activity hands out the delegate that localeManager builds from the superclass
        // delegate, not the superclass delegate itself.
        return this.localeManager.getAppCompatDelegate(delegate);
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter("newBase", context);
        // The superclass keeps the context returned by localeManager, so resources resolved
        // through this activity come from that wrapped context.
        super.attachBaseContext(this.localeManager.attachBaseContext(context));
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Context getApplicationContext() {
        Context applicationContext = super.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("super.getApplicationContext()", applicationContext);
        this.localeManager.getClass();
        return applicationContext;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Context createConfigurationContext(Configuration configuration) {
        Intrinsics.checkNotNullParameter("overrideConfiguration", configuration);
        Context createConfigurationContext = super.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue("context", createConfigurationContext);
        // Every configuration context created through this activity goes through
        // LocaleHelper.onAttach before the caller gets it.
        return LocaleHelper.INSTANCE.onAttach(createConfigurationContext);
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        this.localeManager.getClass();
        Window window = getWindow();
        View decorView = window.getDecorView();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue("getDefault()", locale);
        Set set = Locales.INSTANCE.getRTL();
        // 1 is View.LAYOUT_DIRECTION_RTL and 0 is LAYOUT_DIRECTION_LTR. When the default locale's
        // language code is in Locales' RTL set, the decor view lays out right to left. This runs
        // before super.onCreate, so the direction is in place before a subclass's onCreate body
        // runs after its own super call.
        decorView.setLayoutDirection(set.contains(locale.getLanguage()) ? 1 : 0);
        super.onCreate(bundle);
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        // The delegate is told of the pause only after the superclass has handled it.
        this.localeManager.onPaused();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        // The resume call passes this activity, so the delegate can act on this particular
        // instance.
        this.localeManager.onResumed(this);
    }
}

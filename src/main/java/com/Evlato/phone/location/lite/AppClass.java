/*
 * Sets up process-wide state when the application starts. The base context, the application
 * context and each configuration change all go through LocaleHelper.onAttach, so every one of them
 * takes the same locale step. onCreate then runs a fixed order of steps: it stores the instance in
 * a static field, starts ad setup, builds the Room database once, creates the billing repository
 * and finally starts an AppInitTask on its own thread.
 */
package com.Evlato.phone.location.lite;

import androidx.room.Room;

import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate;

import runtime.Intrinsics;

import app.utils.WrapperAdapter;

import billing.BillingRepository;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.Evlato.phone.location.lite.database.AppDatabase;

import advertising.AdInitializer;

import startup.AppInitTask;

import com.zeugmasolutions.localehelper.LocaleHelper;

public class AppClass extends Application {

    /**
     * Set in onCreate, so it is null until the application's onCreate has run.
     */
    public static AppClass instance;
    public BillingRepository adManager;
    public final LocaleHelperApplicationDelegate localeHelper = new LocaleHelperApplicationDelegate();
    public final WrapperAdapter lifecycleObserver = new WrapperAdapter(this);

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter("base", context);
        this.localeHelper.getClass();
        // Whatever onAttach returns becomes the base context, so resources looked up through this
        // Application get the locale applied there.
        super.attachBaseContext(LocaleHelper.INSTANCE.onAttach(context));
    }

    @Override
    public final Context getApplicationContext() {
        Context applicationContext = super.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("super.getApplicationContext()", applicationContext);
        this.localeHelper.getClass();
        // Callers get the result of onAttach for the framework's application context, not the raw
        // context.
        return LocaleHelper.INSTANCE.onAttach(applicationContext);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter("newConfig", configuration);
        super.onConfigurationChanged(configuration);
        this.localeHelper.getClass();
        LocaleHelper.INSTANCE.onAttach(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        AdInitializer.initialize(this);
        // Double-checked locking: the outer test skips the lock once the database exists, and the
        // inner test stops a second build when two threads pass the outer test together.
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
                    AppDatabase.instance = (AppDatabase) Room.databaseBuilder(applicationContext, AppDatabase.class, "app_database").build();
                }
            }
        }
        Intrinsics.checkNotNull(AppDatabase.instance);
        Intrinsics.checkNotNullExpressionValue("getSharedPreferences(...)", getSharedPreferences("SubscriptionPrefs", 0));
        this.adManager = new BillingRepository(this, false);
        // Started last, after the database and billing repository exist, and runs off the main
        // thread.
        new Thread(new AppInitTask(10, this)).start();
    }
}

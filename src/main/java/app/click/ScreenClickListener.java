package app.click;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.Evlato.phone.location.lite.activites.IntroScreensActivity;
import com.Evlato.phone.location.lite.activites.LanguagesActivity;
import com.zeugmasolutions.localehelper.LocaleHelper;

import java.util.Locale;

import history.LocationRecord;

import ui.DeleteLocationJob;
import ui.LocationHistoryAdapter;
import ui.LocationViewHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The screens' merged click listener: the number picks what a click does on that screen. */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. 11 is the list-row delete, 6 the language Done, 7 the settings link, and
     * every other value finishes the activity.
     */
    public final int classId;
    public final Activity activity;

    public ScreenClickListener(int classId, Activity activity) {
        this.classId = classId;
        this.activity = activity;
    }

    /** The form a list row builds (case 11): the row's holder. */
    public Object holder;

    /**
     * This constructor leaves activity null, so an instance built here works only for classId 11,
     * since every other id reaches a branch that reads activity.
     */
    public ScreenClickListener(int classId, Object holder) {
        this.classId = classId;
        this.activity = null;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 11: {
                // A history row's delete icon: the row goes from the table, then from the list.
                LocationViewHolder holder = (LocationViewHolder) this.holder;
                LocationHistoryAdapter adapter = holder.adapter;
                // The position is taken at click time, so it accounts for rows removed since this
                // holder was bound.
                int position = holder.getBindingAdapterPosition();
                LocationRecord record = (LocationRecord) adapter.items.get(position);
                // The delete job runs on the IO dispatcher in the adapter's scope, off the main
                // thread, with the record and position captured now.
                BuildersKt.launch(adapter.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteLocationJob(record, adapter, holder, position, null));
                return;
            }
            case 6: {
                // The languages screen's Done: the picked language becomes the app's locale; a
                // first run goes on to the intro, which it marks as seen.
                LanguagesActivity activity = (LanguagesActivity) this.activity;
                if (activity.currentLanguage != null) {
                    LocaleHelper.INSTANCE.setLocale(activity, new Locale(activity.currentLanguage.getCode()));
                    LanguagesActivity.wasLanguageChanged = true;
                }
                SharedPreferences preferences = activity.introPreferences.preferences;
                // The flag is written before the intro starts, so the intro opens only on the
                // first pass through this screen.
                if (!preferences.getBoolean("intro_viewed", false)) {
                    preferences.edit().putBoolean("intro_viewed", true).apply();
                    activity.startActivity(new Intent(activity, IntroScreensActivity.class));
                }
                // The screen finishes on every path, whether or not a language was picked.
                activity.finish();
                return;
            }
            case 7:
                // 7: the location-permission screen opens this app's settings page
                this.activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        android.net.Uri.fromParts("package", this.activity.getPackageName(), null)));
                return;
            case 9:
                // 9: the nearby places screen's back button
            case 10:
                // 10: the STD codes screen's back button
            default:
                // 2-5: the how-to pages' back button
                this.activity.finish();
                return;
        }
    }
}

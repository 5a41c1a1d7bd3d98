// Stand-in for the consent SDK's (UMP) ConsentInformation. There is no consent server
// here: the information is up to date at once, no consent form or privacy options are required,
// and ads may be requested.
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
    public final Store store;
    /** The lock updated is read under. */
    public final Object lock = new Object();
    /** Whether the consent information has been updated. */
    public final boolean updated = true;

    public ConsentInformation(Context context) {
        store = new Store(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
        store.preferences.edit().putString("privacy_options_requirement_status", "NOT_REQUIRED").apply();
    }

    public boolean canRequestAds() {
        return true;
    }

    public static final class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}

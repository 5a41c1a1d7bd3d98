package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The remote-config holder (case 5 of R8's merged class): Remote Config and the app's default
 * preferences, where a value stored under a flag's key overrides the remote one.
 */
public final class RemoteConfigHolder {
    public final FirebaseRemoteConfig remoteConfig;
    public final SharedPreferences preferences;

    public RemoteConfigHolder(Context context, int classId) {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isBannerEnabled(String key) {
        // A value stored under the key wins; the remote value is used only when the key is absent.
        // A non-boolean stored under the key throws ClassCastException.
        return preferences.getBoolean(key, remoteConfig.getBoolean(key));
    }

    public boolean getCollapsableBannerFindLocation() {
        return isBannerEnabled("CollapsableBannerFindLocation");
    }

    public boolean getShowRateUs() {
        return isBannerEnabled("ShowRateUs");
    }

    /**
     * The places (lower case, in one string) whose contacts open the result screen without the
     * number check (storage.RemoteConfigHolder's readValue); a stored value overrides the remote one.
     */
    public String readValue() {
        // Same rule as the flags: a string stored under "ContactLocations" replaces the remote
        // one.
        return preferences.getString("ContactLocations", remoteConfig.getString("ContactLocations"));
    }
}

package ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tells the screens whether the user is ad-free, that is subscribed. The code asks it under several
 * names, all with the same meaning. It only reads the flag; a purchase sets it.
 */
public final class InterstitialAdHolder {
    public final SharedPreferences preferences;

    public InterstitialAdHolder(Context context) {
        // "SubscriptionPrefs" and "isSubscribed" are the same file and key that DelegatingCallback
        // writes after a purchase. Renaming either one here loses the flag.
        preferences = context.getSharedPreferences("SubscriptionPrefs", Context.MODE_PRIVATE);
    }

    public boolean isAdFree() {
        // With no stored value, as on a fresh install or after cleared data, the user counts as
        // not subscribed.
        return preferences.getBoolean("isSubscribed", false);
    }

    public boolean isLoaded() {
        return isAdFree();
    }

    public boolean isEnabled() {
        return isAdFree();
    }

    public boolean isPremium() {
        return isAdFree();
    }

    public boolean isDisabled() {
        return isAdFree();
    }

    public boolean isReady() {
        return isAdFree();
    }
}

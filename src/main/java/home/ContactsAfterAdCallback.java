package home;

import android.content.Intent;

import com.Evlato.phone.location.lite.activites.ContactsReadingActivity;
import com.Evlato.phone.location.lite.activites.MainActivity;

import app.ads.OnCompleteListener;

/** After the interstitial that follows the granted contacts permission: the contacts list (kind 1). */
public final class ContactsAfterAdCallback implements OnCompleteListener {
    public final MainActivity activity;

    /**
     * kind is not kept; this callback always opens the contacts list.
     */
    public ContactsAfterAdCallback(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.startActivity(new Intent(activity, ContactsReadingActivity.class));
    }
}

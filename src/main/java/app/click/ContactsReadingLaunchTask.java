/*
 * Holds a ContactsReadingActivity and an Intent, and when onComplete is called it starts that
 * Intent from that activity. The action value picks a switch branch, but all four branches make
 * the same startActivity call. The listener keeps no other state and can fire more than once if it
 * is called more than once.
 */
package app.click;

import android.content.Intent;

import com.Evlato.phone.location.lite.activites.ContactsReadingActivity;

import app.ads.OnCompleteListener;

public final class ContactsReadingLaunchTask implements OnCompleteListener {
    /**
     * Stored only for the switch in onComplete; values 0, 1, 2 and any other value all lead to
     * startActivity(intent).
     */
    public final int action;
    public final ContactsReadingActivity activity;
    public final Intent intent;

    public ContactsReadingLaunchTask(ContactsReadingActivity contactsReadingActivity, Intent intent, int action) {
        this.action = action;
        this.activity = contactsReadingActivity;
        this.intent = intent;
    }

    @Override // app.ads.AdCompleteListener
    public final void onComplete() {
        ContactsReadingActivity contactsReadingActivity = this.activity;
        Intent intent = this.intent;
        switch (this.action) {
            case 0:
                contactsReadingActivity.startActivity(intent);
                break;
            case 1:
                contactsReadingActivity.startActivity(intent);
                break;
            case 2:
                contactsReadingActivity.startActivity(intent);
                break;
            default:
                contactsReadingActivity.startActivity(intent);
                break;
        }
    }
}

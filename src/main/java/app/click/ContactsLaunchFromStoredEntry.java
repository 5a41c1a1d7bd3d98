package app.click;

import android.content.Intent;

import com.Evlato.phone.location.lite.activites.ContactsReadingActivity;
import app.ads.AdsManager;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Third contacts launch coroutine; the deferred path uses variant 3.
 */
public final class ContactsLaunchFromStoredEntry extends A6.h_2 implements H6.p_2 {
    public final ContactsReadingActivity activity;
    public final Intent intent;
    public final boolean launchDirectly;

    public ContactsLaunchFromStoredEntry(ContactsReadingActivity contactsReadingActivity, boolean launchDirectly, Intent intent, y6.d_2 completion) {
        super(2, completion);
        this.activity = contactsReadingActivity;
        this.launchDirectly = launchDirectly;
        this.intent = intent;
    }

    @Override
    public final y6.d_2 create(Object value, y6.d_2 completion) {
        return new ContactsLaunchFromStoredEntry(activity, launchDirectly, intent, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((app.click.ContactsLaunchFromStoredEntry) create((R6.v_2) scope, (y6.d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The field may be null if no dialog was shown, so it is checked before dismissing.
        androidx.appcompat.app.AppCompatDialog loadingDialog = activity.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (launchDirectly) {
            activity.startActivity(intent);
        } else {
            // Variant 3 picks the launch task behaviour; the intent passes through as is.
            AdsManager.getInstance().show(activity, new app.click.ContactsReadingLaunchTask(activity, intent, 3));
        }
        return Unit.INSTANCE;
    }
}

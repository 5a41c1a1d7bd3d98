package app.click;

import android.content.Intent;

import com.Evlato.phone.location.lite.activites.ContactsReadingActivity;
import app.ads.AdsManager;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Contacts launch coroutine identical to the others except that the deferred path passes variant
 * 2.
 */
public final class ContactsLaunchOnLookupResponse extends A6.h_2 implements H6.p_2 {
    public final ContactsReadingActivity activity;
    public final Intent intent;
    public final boolean launchDirectly;

    public ContactsLaunchOnLookupResponse(ContactsReadingActivity contactsReadingActivity, boolean launchDirectly, Intent intent, y6.d_2 completion) {
        super(2, completion);
        this.activity = contactsReadingActivity;
        this.launchDirectly = launchDirectly;
        this.intent = intent;
    }

    @Override
    public final y6.d_2 create(Object value, y6.d_2 completion) {
        return new ContactsLaunchOnLookupResponse(activity, launchDirectly, intent, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((app.click.ContactsLaunchOnLookupResponse) create((R6.v_2) scope, (y6.d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The dialog is dismissed before any launch so it does not stay over the activity once the
        // next screen opens.
        androidx.appcompat.app.AppCompatDialog loadingDialog = activity.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (launchDirectly) {
            activity.startActivity(intent);
        } else {
            // Variant 2 picks the behaviour inside the launch task; the intent is forwarded
            // unchanged.
            AdsManager.getInstance().show(activity, new app.click.ContactsReadingLaunchTask(activity, intent, 2));
        }
        return Unit.INSTANCE;
    }
}

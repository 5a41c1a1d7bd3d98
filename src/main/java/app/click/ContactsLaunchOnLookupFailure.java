/*
 * Coroutine step for ContactsReadingActivity that dismisses the loading dialog if one exists. It
 * then either starts the intent at once or passes it to AdsManager inside a
 * ContactsReadingLaunchTask built with 1, the only value that differs from its two sibling steps.
 * invoke creates a new instance bound to the caller's completion and runs invokeSuspend a single
 * time.
 */
package app.click;

import android.content.Intent;

import com.Evlato.phone.location.lite.activites.ContactsReadingActivity;
import app.ads.AdsManager;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContactsLaunchOnLookupFailure extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsReadingActivity activity;
    public final Intent intent;
    public final boolean launchDirectly;
   public ContactsLaunchOnLookupFailure(ContactsReadingActivity contactsReadingActivity, boolean launchDirectly, Intent intent, Continuation completion) {
        super(2, completion);
        this.activity = contactsReadingActivity;
        this.launchDirectly = launchDirectly;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContactsLaunchOnLookupFailure(activity, launchDirectly, intent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContactsLaunchOnLookupFailure) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so on failure neither the dismiss nor the launch is
        // reached.
        ResultKt.throwOnFailure(result);
        // The dialog is read from the activity when the step runs, and a null value only skips the
        // dismiss.
        androidx.appcompat.app.AppCompatDialog loadingDialog = activity.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (launchDirectly) {
            activity.startActivity(intent);
        } else {
            // The launch task, not this coroutine, is given the intent on this branch, so nothing
            // is started here directly.
            AdsManager.getInstance().show(activity, new app.click.ContactsReadingLaunchTask(activity, intent, 1));
        }
        return Unit.INSTANCE;
    }
}

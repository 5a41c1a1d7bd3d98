/*
 * Coroutine step that closes the contacts screen's loading dialog and then opens the prepared
 * intent. It either starts the intent directly or shows it behind an ad through AdsManager,
 * wrapped in a ContactsReadingLaunchTask built with 3. invoke builds a fresh instance through
 * create and runs invokeSuspend once. The body has no suspension points, so it finishes in one
 * pass and returns Unit.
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

public final class ContactsLaunchFromStoredEntry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsReadingActivity activity;
    public final Intent intent;
    public final boolean launchDirectly;

    public ContactsLaunchFromStoredEntry(ContactsReadingActivity contactsReadingActivity, boolean launchDirectly, Intent intent, Continuation completion) {
        super(2, completion);
        this.activity = contactsReadingActivity;
        this.launchDirectly = launchDirectly;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored; only the captured activity, flag and intent are copied,
        // together with the new completion.
        return new ContactsLaunchFromStoredEntry(activity, launchDirectly, intent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((app.click.ContactsLaunchFromStoredEntry) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        androidx.appcompat.app.AppCompatDialog loadingDialog = activity.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // When true, the ad path is skipped; otherwise the intent goes to the launch task instead
        // of being started here.
        if (launchDirectly) {
            activity.startActivity(intent);
        } else {
            AdsManager.getInstance().show(activity, new app.click.ContactsReadingLaunchTask(activity, intent, 3));
        }
        return Unit.INSTANCE;
    }
}

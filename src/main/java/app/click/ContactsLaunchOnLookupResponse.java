/*
 * Coroutine step for ContactsReadingActivity with the same shape as its siblings: close any
 * loading dialog, then start the intent or route it through AdsManager. Here the
 * ContactsReadingLaunchTask is built with 2. invoke makes a new copy through create and runs
 * invokeSuspend with Unit, and the body completes without suspending.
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

public final class ContactsLaunchOnLookupResponse extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsReadingActivity activity;
    public final Intent intent;
    public final boolean launchDirectly;

    public ContactsLaunchOnLookupResponse(ContactsReadingActivity contactsReadingActivity, boolean launchDirectly, Intent intent, Continuation completion) {
        super(2, completion);
        this.activity = contactsReadingActivity;
        this.launchDirectly = launchDirectly;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContactsLaunchOnLookupResponse(activity, launchDirectly, intent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast only to fit the expected signature; create does not use it.
        return ((app.click.ContactsLaunchOnLookupResponse) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure carried by the resumed result is thrown before the UI is touched.
        ResultKt.throwOnFailure(result);
        androidx.appcompat.app.AppCompatDialog loadingDialog = activity.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The flag is fixed at construction, so a single run takes exactly one of the two launch
        // paths.
        if (launchDirectly) {
            activity.startActivity(intent);
        } else {
            AdsManager.getInstance().show(activity, new app.click.ContactsReadingLaunchTask(activity, intent, 2));
        }
        return Unit.INSTANCE;
    }
}

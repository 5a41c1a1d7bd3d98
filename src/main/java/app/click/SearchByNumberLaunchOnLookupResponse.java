/*
 * Closes the loading dialog of SearchByNumberActivity if one exists, then starts the intent
 * directly or hands it to AdsManager inside a SearchByNumberLaunchTask built with 3. invoke
 * creates a new instance through create and runs invokeSuspend with Unit. The body never suspends,
 * so one call does the whole job.
 */
package app.click;

import android.content.Intent;

import com.Evlato.phone.location.lite.activites.SearchByNumberActivity;
import app.ads.AdsManager;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine implementation for searching by number screen
 * */
public final class SearchByNumberLaunchOnLookupResponse extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchByNumberActivity activity;
    public final Intent intent;
    public final boolean launchDirectly;
   public SearchByNumberLaunchOnLookupResponse(SearchByNumberActivity searchByNumberActivity, boolean launchDirectly, Intent intent, Continuation completion) {
        super(2, completion);
        this.activity = searchByNumberActivity;
        this.launchDirectly = launchDirectly;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own copy of the captured activity, flag and intent, bound to the new
        // completion; the first argument is ignored.
        return new SearchByNumberLaunchOnLookupResponse(activity, launchDirectly, intent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchByNumberLaunchOnLookupResponse) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the dialog and launch steps run only on success.
        ResultKt.throwOnFailure(result);
        androidx.appcompat.app.AppCompatDialog loadingDialog = activity.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // With the flag set, no ad is involved; otherwise the launch task gets the intent and this
        // coroutine does not start it.
        if (launchDirectly) {
            activity.startActivity(intent);
        } else {
            AdsManager.getInstance().show(activity, new SearchByNumberLaunchTask(activity, intent, 3));
        }
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that completes in a single invokeSuspend call without suspending. It dismisses
 * the activity's progress dialog if one exists, then either starts the stored Intent at once or
 * asks AdsManager to show an ad. In the ad case a SearchByNumberLaunchTask with action 2 starts
 * the Intent when the ad manager reports completion. create copies the three captured fields into
 * a fresh instance bound to the new continuation, and invoke builds that instance and runs it.
 */
package app.click;

import android.content.Intent;

import com.Evlato.phone.location.lite.activites.SearchByNumberActivity;
import app.ads.AdsManager;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SearchByNumberLaunchOnLookupFailure extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchByNumberActivity activity;
    public final boolean openDirectly;
    public final Intent intent;

    public SearchByNumberLaunchOnLookupFailure(SearchByNumberActivity searchByNumberActivity, boolean openDirectly, Intent intent, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the coroutine scope and the completion
        // continuation.
        super(2, continuation);
        this.activity = searchByNumberActivity;
        this.openDirectly = openDirectly;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchByNumberLaunchOnLookupFailure(this.activity, this.openDirectly, this.intent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The first argument is cast to CoroutineScope, so any other object throws
        // ClassCastException before the body runs.
        return ((SearchByNumberLaunchOnLookupFailure) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the dialog or the activity is touched.
        ResultKt.throwOnFailure(result);
        SearchByNumberActivity searchByNumberActivity = this.activity;
        AppCompatDialog loadingDialog = searchByNumberActivity.progressDialog;
        // With no dialog, the launch goes ahead without a dismiss.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Intent intent = this.intent;
        if (this.openDirectly) {
            searchByNumberActivity.startActivity(intent);
        } else {
            // openDirectly false sends the launch through the ad manager, and the Intent is then
            // started by the task's onComplete.
            AdsManager.getInstance().show(searchByNumberActivity, new SearchByNumberLaunchTask(searchByNumberActivity, intent, 2));
        }
        return Unit.INSTANCE;
    }
}

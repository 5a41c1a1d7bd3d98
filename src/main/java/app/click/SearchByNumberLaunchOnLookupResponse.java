package app.click;

import android.content.Intent;

import com.Evlato.phone.location.lite.activites.SearchByNumberActivity;
import app.ads.AdsManager;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Coroutine implementation for searching by number screen
 * */
public final class SearchByNumberLaunchOnLookupResponse extends A6.h_2 implements H6.p_2 {
    public final SearchByNumberActivity activity;
    public final Intent intent;
    public final boolean launchDirectly;
   public SearchByNumberLaunchOnLookupResponse(SearchByNumberActivity searchByNumberActivity, boolean launchDirectly, Intent intent, y6.d_2 completion) {
        super(2, completion);
        this.activity = searchByNumberActivity;
        this.launchDirectly = launchDirectly;
        this.intent = intent;
    }

    @Override
    public final y6.d_2 create(Object value, y6.d_2 completion) {
        return new SearchByNumberLaunchOnLookupResponse(activity, launchDirectly, intent, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((SearchByNumberLaunchOnLookupResponse) create((R6.v_2) scope, (y6.d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null progress dialog means none is showing; dismissing is skipped so the launch still
        // happens.
        androidx.appcompat.app.AppCompatDialog loadingDialog = activity.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (launchDirectly) {
            activity.startActivity(intent);
        } else {
            // When not launching directly, the start is handed to the ad-flow callback with
            // variant 3, which then starts the intent.
            AdsManager.getInstance().show(activity, new SearchByNumberLaunchTask(activity, intent, 3));
        }
        return Unit.INSTANCE;
    }
}

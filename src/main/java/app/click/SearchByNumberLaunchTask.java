/*
 * An OnCompleteListener that keeps a SearchByNumberActivity and an Intent and starts the Intent
 * from that activity on each onComplete call. Every action value, whether 0, 1, 2 or any other,
 * runs the same startActivity call, so the number only selects a branch.
 */
package app.click;

import android.content.Intent;

import com.Evlato.phone.location.lite.activites.SearchByNumberActivity;

import app.ads.OnCompleteListener;

public final class SearchByNumberLaunchTask implements OnCompleteListener {
    /**
     * Selects the branch in onComplete; the lookup-failure coroutine passes 2, and every branch
     * starts the same intent.
     */
    public final int action;
    public final SearchByNumberActivity activity;
    public final Intent intent;

    public SearchByNumberLaunchTask(SearchByNumberActivity searchByNumberActivity, Intent intent, int action) {
        this.action = action;
        this.activity = searchByNumberActivity;
        this.intent = intent;
    }

    @Override // app.ads.AdCompleteListener
    public final void onComplete() {
        SearchByNumberActivity searchByNumberActivity = this.activity;
        Intent intent = this.intent;
        switch (this.action) {
            case 0:
                searchByNumberActivity.startActivity(intent);
                break;
            case 1:
                searchByNumberActivity.startActivity(intent);
                break;
            case 2:
                searchByNumberActivity.startActivity(intent);
                break;
            default:
                searchByNumberActivity.startActivity(intent);
                break;
        }
    }
}

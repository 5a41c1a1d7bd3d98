/*
 * Main-thread step that applies a freshly loaded history list to the screen. It flips the
 * empty-state views according to the list size and then gives the list to the activity's adapter.
 * HistoryListLoader launches it after reading the database.
 */
package app.click;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HistoryListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArrayList entries;

    public final LocationHistoryActivity activity;

    public HistoryListUpdater(ArrayList list, LocationHistoryActivity activity,
                              Continuation continuation) {
        super(2, continuation);
        this.entries = list;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; the copy keeps the same list and activity.
        return new HistoryListUpdater(entries, activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HistoryListUpdater updater =
                (HistoryListUpdater) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        updater.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        ArrayList entries = this.entries;
        // Zero entries shows the empty image and text and hides the list image; any other size
        // does the reverse.
        if (entries.size() == 0) {
            ((ImageView) activity.binding.emptyImage).setVisibility(View.VISIBLE);
            ((TextView) activity.binding.emptyText).setVisibility(View.VISIBLE);
            ((ImageView) activity.binding.listImage).setVisibility(View.GONE);
        } else {
            // The flag is read but its value is not used
            if (activity.prefsHolder != null) {
                ((SharedPreferences) activity.prefsHolder.value).getBoolean("rate_us", false);
            }
            ((ImageView) activity.binding.emptyImage).setVisibility(View.GONE);
            ((TextView) activity.binding.emptyText).setVisibility(View.GONE);
            ((ImageView) activity.binding.listImage).setVisibility(View.VISIBLE);
        }

        // This also runs for an empty list, so emptying the table clears rows already on screen. A
        // null adapter skips the refresh, but the views above have still changed.
        if (activity.historyAdapter != null) {
            activity.historyAdapter.items = entries;
            // A full refresh is done because the whole list reference is replaced rather than
            // edited item by item.
            activity.historyAdapter.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}

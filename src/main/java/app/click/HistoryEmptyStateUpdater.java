/*
 * Switches the history screen between its empty and non-empty look for a list that HistoryLoader
 * has already fetched; HistoryLoader launches it on the main dispatcher. It touches views, so it
 * needs the main thread. The list is only measured and is never handed to an adapter.
 */
package app.click;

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

public final class HistoryEmptyStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList entries;

    public final LocationHistoryActivity activity;

    public HistoryEmptyStateUpdater(ArrayList list, LocationHistoryActivity activity,
                                    Continuation continuation) {
        super(2, continuation);
        this.entries = list;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is dropped; only the captured list and activity carry over to the
        // copy.
        return new HistoryEmptyStateUpdater(entries, activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HistoryEmptyStateUpdater updater =
                (HistoryEmptyStateUpdater) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        updater.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Example: zero entries shows the empty image and text and hides the list image; one or
        // more entries does the reverse.
        if (entries.size() == 0) {
            ((ImageView) activity.binding.emptyImage).setVisibility(View.VISIBLE);
            ((TextView) activity.binding.emptyText).setVisibility(View.VISIBLE);
            ((ImageView) activity.binding.listImage).setVisibility(View.GONE);
        } else {
            ((ImageView) activity.binding.emptyImage).setVisibility(View.GONE);
            ((TextView) activity.binding.emptyText).setVisibility(View.GONE);
            ((ImageView) activity.binding.listImage).setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}

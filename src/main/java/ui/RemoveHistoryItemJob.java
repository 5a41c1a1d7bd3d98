/*
 * Coroutine body, launched on the main dispatcher by DeleteLocationJob, that drops a deleted
 * record's row. It replaces the adapter's list with a copy lacking that index and animates the
 * removal. It then launches HistoryLoader for the host activity on IO within the activity's
 * lifecycle scope.
 */
package ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LifecycleOwnerKt;

import app.click.HistoryLoader;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RemoveHistoryItemJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationHistoryAdapter adapter;
    public final int position;

    public RemoveHistoryItemJob(LocationHistoryAdapter adapter, int position, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveHistoryItemJob(this.adapter, this.position, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveHistoryItemJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList list = this.adapter.items;
        ArrayList newList;
        if (list != null) {
            // Copying leaves the previous list object untouched for anyone still holding it.
            newList = new ArrayList<>(list);
            // position is an int, so this removes by index; an index past the end throws
            // IndexOutOfBoundsException.
            newList.remove(this.position);
        } else {
            newList = null;
        }
        this.adapter.items = newList;
        this.adapter.notifyItemRemoved(this.position);
        LocationHistoryActivity host = this.adapter.host;
        // The lifecycle scope cancels the loader if the activity is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HistoryLoader(host, null));
        return Unit.INSTANCE;
    }
}

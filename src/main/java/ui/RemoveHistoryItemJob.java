package ui;

import R6.E_2;
import R6.v_2;
import R6.x_2;

import androidx.lifecycle.LifecycleOwnerKt;

import app.click.HistoryLoader;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Removes one entry from the adapter's list, notifies the list, then reloads the history.
 */
public final class RemoveHistoryItemJob extends A6.h_2 implements H6.p_2 {
    public final LocationHistoryAdapter adapter;
    public final int position;

    public RemoveHistoryItemJob(LocationHistoryAdapter adapter, int position, y6.d_2 continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final y6.d_2 create(Object obj, y6.d_2 continuation) {
        return new RemoveHistoryItemJob(this.adapter, this.position, continuation);
    }

    @Override
    public final Object e(Object p1, Object p2) {
        return ((RemoveHistoryItemJob) create((v_2) p1, (y6.d_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList list = this.adapter.items;
        ArrayList newList;
        if (list != null) {
            // Works on a copy, so the old list object is never changed. A position past the end
            // throws here.
            newList = new ArrayList<>(list);
            newList.remove(this.position);
        } else {
            newList = null;
        }
        // A null list stays null, and the removal is still announced below.
        this.adapter.items = newList;
        // Announces one removed row at this position so the list can animate it.
        this.adapter.a.c(this.position);
        LocationHistoryActivity host = this.adapter.host;
        // Starts a history reload in the host's lifecycle scope.
        x_2.j(LifecycleOwnerKt.getLifecycleScope(host), E_2.b, new HistoryLoader(host, null), 2);
        return Unit.INSTANCE;
    }
}

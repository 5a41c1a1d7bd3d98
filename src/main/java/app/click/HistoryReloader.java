/*
 * Main-thread coroutine step that HistoryClearer launches once the rows are deleted. It hands
 * control back to the activity's loadLocations.
 */
package app.click;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HistoryReloader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LocationHistoryActivity activity;

    public HistoryReloader(LocationHistoryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Nothing from the scope is kept; each copy needs only the activity.
        return new HistoryReloader(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HistoryReloader reloader = (HistoryReloader) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        reloader.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Runs only after the delete block has returned normally, because HistoryClearer launches
        // this step after that block.
        activity.loadLocations();
        return Unit.INSTANCE;
    }
}

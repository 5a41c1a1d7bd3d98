/*
 * Coroutine body that reads every history row and hands the list to HistoryListUpdater on the main
 * dispatcher, which both sets the empty-state views and feeds the adapter. It runs through invoke,
 * which binds a fresh copy to the given scope and calls invokeSuspend once. The read is a blocking
 * DAO call on the current thread. The database comes from the shared AppDatabase.instance, which
 * is built on first use under a lock on AppDatabase.class.
 */
package app.click;

import android.content.Context;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;
import com.Evlato.phone.location.lite.database.AppDatabase;

import java.util.ArrayList;

import androidx.room.Room;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HistoryListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only in create and used as the parent scope for the main-thread launch, so an instance
     * made by the constructor alone cannot run invokeSuspend.
     */
    public Object scope;

    public final LocationHistoryActivity activity;

    public HistoryListLoader(LocationHistoryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HistoryListLoader loader = new HistoryListLoader(activity, completion);
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HistoryListLoader loader = (HistoryListLoader) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        loader.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        Context appContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");

        // Lazily create the shared database instance
        if (AppDatabase.instance == null) {
            // Lazy build; the check is made again under the lock that AppDatabase.getInstance
            // holds, so concurrent first callers build one instance.
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    Context databaseContext = appContext.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(databaseContext, "getApplicationContext(...)");
                    AppDatabase.instance = (AppDatabase) Room.databaseBuilder(
                            databaseContext,
                            AppDatabase.class,
                            "app_database").build();
                }
            }
        }
        AppDatabase database = AppDatabase.instance;
        Intrinsics.checkNotNull(database);

        // The whole table is read at once. This list object is passed on without copying and ends
        // up as the adapter's items.
        ArrayList records = database.getNotificationDao().getAll();

        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new HistoryListUpdater(records, activity, null));

        return Unit.INSTANCE;
    }
}

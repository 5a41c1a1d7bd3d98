/*
 * Coroutine body that reads every history row and passes the list to HistoryEmptyStateUpdater on
 * the main dispatcher, which only shows or hides the empty-state views. It otherwise mirrors
 * HistoryListLoader, but here the result never reaches the adapter. It runs through invoke, which
 * binds a new copy to the supplied scope and calls invokeSuspend once, and the DAO read blocks the
 * current thread.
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

public final class HistoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Scope given to create; the main-thread launch below uses it as the parent, so it must be set
     * before invokeSuspend runs.
     */
    public Object scope;

    public final LocationHistoryActivity activity;

    public HistoryLoader(LocationHistoryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HistoryLoader loader = new HistoryLoader(activity, completion);
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HistoryLoader loader = (HistoryLoader) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        loader.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        // The database is built from the application context, so the shared instance does not hold
        // on to this activity.
        Context appContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");

        // Lazily create the shared database instance
        if (AppDatabase.instance == null) {
            // The check is made again under the lock that AppDatabase.getInstance holds, so two
            // callers racing past the first check build one instance.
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

        ArrayList records = database.getNotificationDao().getAll();

        // The continuation is null because the coroutine builder calls create with the real
        // completion.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new HistoryEmptyStateUpdater(records, activity, null));

        return Unit.INSTANCE;
    }
}

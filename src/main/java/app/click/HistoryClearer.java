/*
 * Coroutine body that deletes every stored history row and then has the history screen reload. It
 * is started through invoke, which builds a fresh copy bound to the given scope and runs
 * invokeSuspend once. The delete runs on whatever thread that is, and only the reload step is
 * posted to the main dispatcher through HistoryReloader. The database handle is the process-wide
 * AppDatabase.instance, which this class or its sibling loaders build on first use with the same
 * locked check.
 */
package app.click;

import android.content.Context;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;
import com.Evlato.phone.location.lite.database.AppDatabase;

import dao.HistoryDatabaseDao;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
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

public final class HistoryClearer extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receiver scope, set only in create; invokeSuspend launches the reload into it, so
     * invokeSuspend needs an instance made by create rather than by the constructor alone.
     */
    public Object scope;

    public final LocationHistoryActivity activity;

    public HistoryClearer(LocationHistoryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HistoryClearer clearer = new HistoryClearer(activity, completion);
        clearer.scope = value;
        return clearer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HistoryClearer clearer = (HistoryClearer) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        // The value invokeSuspend returns is ignored, and the caller always gets Unit.
        clearer.invokeSuspend(result);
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
                    AppDatabase.instance = (AppDatabase) androidx.room.Room.databaseBuilder(
                            databaseContext,
                            AppDatabase.class,
                            "app_database").build();
                }
            }
        }
        AppDatabase database = AppDatabase.instance;
        Intrinsics.checkNotNull(database);

        // Delete every stored entry inside a transaction
        HistoryDatabaseDao historyDao = database.getNotificationDao();
        RoomDatabase roomDatabase = historyDao.database;
        // Room check that throws when this runs inside a suspending transaction's context, made
        // before the blocking transaction below begins.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = historyDao.deleteAllStatement;
        // The shared statement is acquired here and released in the outer finally, so the next
        // clear can reuse it even if the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                // If setTransactionSuccessful was not reached, ending the transaction rolls the
                // delete back, so a failure leaves the rows in place.
                roomDatabase.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }

        // The continuation is null because the launch machinery calls create on HistoryReloader
        // with the real completion.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new HistoryReloader(activity, null));

        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that deletes one location record from the Room database and then removes its row
 * from the history list. The database work uses blocking calls and runs on whatever dispatcher
 * launches this job. Afterwards it launches RemoveHistoryItemJob on the main dispatcher in the
 * adapter's scope, with the same position. create copies the captured record, adapter, holder and
 * position into a fresh instance for a new continuation, and invoke builds that instance and runs
 * invokeSuspend directly.
 */
package ui;

import androidx.room.SharedSQLiteStatement;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import dao.HistoryDatabaseDao;
import history.LocationRecord;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.Evlato.phone.location.lite.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteLocationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationRecord location;
    public final LocationHistoryAdapter adapter;
    public final LocationViewHolder holder;
    public final int position;

    public DeleteLocationJob(LocationRecord location, LocationHistoryAdapter adapter, LocationViewHolder holder, int position, Continuation continuation) {
        super(2, continuation);
        this.location = location;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteLocationJob(this.location, this.adapter, this.holder, this.position, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteLocationJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value handed in carries a failure, so the body never runs on a failed
        // resume.
        ResultKt.throwOnFailure(result);
        // A null record skips the database but still removes the row at position.
        if (this.location != null) {
            // The application context outlives the row's activity, which suits the process-wide
            // database instance.
            Context applicationContext = this.holder.itemView.getContext().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Creates the shared database on first use. The check repeats inside the lock that
            // AppDatabase.getInstance holds, so two threads arriving together build one.
            if (AppDatabase.instance == null) {
                synchronized (AppDatabase.class) {
                    if (AppDatabase.instance == null) {
                        Context databaseContext = applicationContext.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(databaseContext, "getApplicationContext(...)");
                        AppDatabase.instance = (AppDatabase) Room.databaseBuilder(databaseContext, AppDatabase.class, "app_database").build();
                    }
                }
            }
            AppDatabase db = AppDatabase.instance;
            Intrinsics.checkNotNull(db);
            HistoryDatabaseDao historyDatabaseDao = db.getNotificationDao();
            // Deletes the record by id inside a transaction
            RoomDatabase database = historyDatabaseDao.database;
            // Throws if called from a coroutine context inherited from a suspending Room
            // transaction, where these blocking calls are not allowed.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                SharedSQLiteStatement sharedStatement = historyDatabaseDao.deleteStatement;
                // The compiled statement is shared; release in finally hands it back even when the
                // delete throws.
                SupportSQLiteStatement statement = sharedStatement.acquire();
                try {
                    // Binds the record's id to the first placeholder of the DAO's delete
                    // statement.
                    statement.bindLong(1, this.location.id);
                    statement.executeUpdateDelete();
                } finally {
                    sharedStatement.release(statement);
                }
                // Reached only when the delete did not throw, so endTransaction commits; otherwise
                // it rolls back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        CoroutineScope scope = this.adapter.scope;
        // Row removal touches the RecyclerView, so it goes to the main dispatcher; the null
        // continuation is only a template, since launch calls create with its own.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RemoveHistoryItemJob(this.adapter, this.position, null));
        return Unit.INSTANCE;
    }
}

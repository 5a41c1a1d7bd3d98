/*
 * Checks the history table through the app's Room singleton, with every DAO call run on a worker
 * thread. Two rows go in with id 0 and come back from getAll in insertion order with ids assigned.
 * They are then removed, one by id and then all at once, through the DAO's shared delete
 * statements. AppDatabase.instance is static and shared, so it is closed and nulled after each
 * test. The second test also does this midway, to show rows survive a fresh instance built by
 * getInstance.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import org.robolectric.RuntimeEnvironment;

import com.Evlato.phone.location.lite.database.AppDatabase;
import com.Evlato.phone.location.lite.database.AppDatabase_Impl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import dao.HistoryDatabaseDao;
import history.LocationRecord;

/** The history table through the app's own database: insert, read all, delete one, delete all. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDatabaseTest {

    @After
    public void closeDatabase() {
        // Closing and clearing the static field makes the next getInstance build a new database
        // instead of handing back this closed one.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    /** Room refuses the main thread, as the app's callers run on IO. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // get() blocks the test until the work has run on the worker thread, and rethrows any
        // failure wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Runs a shared statement the way the history screen's delete jobs do. */
    private static void run(RoomDatabase database, SharedSQLiteStatement shared, Long id) {
        // The update runs inside a transaction, so it is committed only when
        // setTransactionSuccessful is reached; if executeUpdateDelete throws, endTransaction rolls
        // it back.
        database.beginTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        try {
            // A null id means the statement has no placeholder, as with delete-all; otherwise the
            // id fills the first ? parameter.
            if (id != null) statement.bindLong(1, id);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // Releasing in finally hands the shared statement back for reuse even when the update
            // fails.
            shared.release(statement);
            database.endTransaction();
        }
    }

    @Test
    public void insertReadDeleteOneAndAll() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase database = AppDatabase.getInstance(context);
        assertTrue(database instanceof AppDatabase_Impl);
        HistoryDatabaseDao dao = database.getNotificationDao();

        List<LocationRecord> rows = offMain(() -> {
            dao.insert(new LocationRecord(0, "+15551234567", "10:15", "01-02-2025", 12.5, 77.1));
            dao.insert(new LocationRecord(0, "+15557654321", "11:00", "02-02-2025", -33.9, 151.2));
            return dao.getAll();
        });
        assertEquals(2, rows.size());
        LocationRecord first = rows.get(0);
        assertEquals("+15551234567", first.userName);
        assertEquals("10:15", first.time);
        assertEquals("01-02-2025", first.date);
        assertEquals(12.5, first.latitude, 0);
        assertEquals(77.1, first.longitude, 0);
        // Both rows were inserted with id 0, so a larger id on the second row shows the table
        // assigned ids itself.
        assertTrue(rows.get(1).id > first.id);

        rows = offMain(() -> {
            // first.id is the assigned id, so only the first row goes and the second remains.
            run(dao.database, dao.deleteStatement, first.id);
            return dao.getAll();
        });
        assertEquals(1, rows.size());
        assertEquals("+15557654321", rows.get(0).userName);

        rows = offMain(() -> {
            run(dao.database, dao.deleteAllStatement, null);
            return dao.getAll();
        });
        assertEquals(0, rows.size());
    }

    @Test
    public void rowsOutliveTheDatabaseInstance() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HistoryDatabaseDao dao = AppDatabase.getInstance(context).getNotificationDao();
        offMain(() -> {
            dao.insert(new LocationRecord(0, "+15551234567", "10:15", "01-02-2025", 1.0, 2.0));
            return null;
        });
        // Drops the instance midway so the read below goes through a newly built database.
        AppDatabase.instance.close();
        AppDatabase.instance = null;

        List<LocationRecord> rows = offMain(() -> AppDatabase.getInstance(context).getNotificationDao().getAll());
        assertEquals(1, rows.size());
        assertEquals(2.0, rows.get(0).longitude, 0);
    }
}

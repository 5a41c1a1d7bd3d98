/*
 * A hand-written Room DAO. insert binds one LocationRecord column by column inside a transaction,
 * and getAll reads every row back through a cursor into new LocationRecord objects. The two delete
 * statements are only built here and exposed as fields.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import app.db.HistoryClearStatement;
import history.LocationRecord;
import statements.HistoryRowDeleteStatement;

/**
 * The location history's DAO over the "notifications" table. The delete statements are run by
 * their callers inside their own transactions.
 */
public final class HistoryDatabaseDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<LocationRecord> insertionAdapter;
    public final HistoryRowDeleteStatement deleteStatement;
    public final HistoryClearStatement deleteAllStatement;

    public HistoryDatabaseDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<LocationRecord>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved record lets the table
                // choose its id. OR ABORT makes a constraint clash, such as a repeated id, fail
                // the statement.
                return "INSERT OR ABORT INTO notifications (id,userName,time,date,latitude,longitude)"
                        + " VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LocationRecord record) {
                // Indexes start at 1 and follow the column order of the query. bindString rejects
                // null, so userName, time and date must be set before insert.
                statement.bindLong(1, record.id);
                statement.bindString(2, record.userName);
                statement.bindString(3, record.time);
                statement.bindString(4, record.date);
                statement.bindDouble(5, record.latitude);
                statement.bindDouble(6, record.longitude);
            }
        };
        this.deleteStatement = new HistoryRowDeleteStatement(database);
        this.deleteAllStatement = new HistoryClearStatement(database);
    }

    public void insert(LocationRecord record) {
        // Room refuses this blocking call while a suspending transaction is open on the thread.
        // endTransaction in finally rolls back whenever insert threw before
        // setTransactionSuccessful.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public ArrayList<LocationRecord> getAll() {
        database.assertNotSuspendingTransaction();
        ArrayList<LocationRecord> records = new ArrayList<>();
        // Try-with-resources closes the cursor even when getColumnIndexOrThrow throws for a
        // missing column. An empty table yields an empty list, never null.
        try (Cursor cursor = database.query("SELECT * FROM notifications", null)) {
            while (cursor.moveToNext()) {
                records.add(new LocationRecord(
                        cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("userName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("time")),
                        cursor.getString(cursor.getColumnIndexOrThrow("date")),
                        cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
                        cursor.getDouble(cursor.getColumnIndexOrThrow("longitude"))));
            }
        }
        return records;
    }
}

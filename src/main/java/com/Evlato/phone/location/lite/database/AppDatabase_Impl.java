/*
 * Concrete Room database that opens its SQLite file through a RoomOpenHelper driven by a schema
 * delegate, tracks changes to the single "notifications" table, and lazily creates one
 * HistoryDatabaseDao that all callers share. It declares no auto-migrations, no auto-migration
 * specs and no type converters for the DAO. clearAllTables empties the table inside a transaction
 * and then checkpoints and compacts the file. The delegate calls onOpen once the database is open,
 * which stores the connection and starts invalidation tracking.
 */
package com.Evlato.phone.location.lite.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import schema.AppDatabaseOpenDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.HistoryDatabaseDao;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile HistoryDatabaseDao _notificationDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // RoomOpenHelper takes the two strings as the current and legacy identity hashes of the
        // schema.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this), "cba7657e706770ba98c1dc1ba82b7898", "446afc4f5ef7735e447c9d20e714e763");
        final Context _context = config.context;
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
        // The helper comes from the factory in the Room configuration, so a factory set on the
        // builder replaces the default one.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only "notifications" is observed, and with empty shadow-table and view maps no other
        // table or view maps onto it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notifications");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(HistoryDatabaseDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread: assertNotMainThread throws there unless
        // main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If execSQL throws, setTransactionSuccessful is skipped, so endTransaction rolls the
            // delete back and no rows are lost partway.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `notifications`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes the log back into the main file, and its cursor is
            // closed at once. VACUUM then rebuilds the file to reclaim freed pages, but only when
            // no outer transaction is still open, because SQLite refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The schema delegate hands the opened database back here: only the database itself may keep
     * it and start its invalidation tracker.
     */
    public final void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final HistoryDatabaseDao getNotificationDao() {
        // Double-checked locking: the volatile field gives a lock-free fast path, and the second
        // null check under the lock ensures concurrent first callers all get the same DAO.
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized(this) {
                if(_notificationDao == null) {
                    _notificationDao = new HistoryDatabaseDao(this);
                }
                return _notificationDao;
            }
        }
    }
}

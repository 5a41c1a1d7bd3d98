package com.Evlato.phone.location.lite.database;

import room.RoomDatabase;

import dao.HistoryDatabaseDao;

/**
 * Room database whose only table, per its invalidation tracker, is "notifications"; the static
 * instance is never assigned here.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;
    public abstract HistoryDatabaseDao getNotificationDao();
}

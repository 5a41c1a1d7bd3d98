package com.Evlato.phone.location.lite.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.HistoryDatabaseDao;

/**
 * Room database whose only table, per its invalidation tracker, is "notifications"; getInstance
 * builds the shared instance, the file "app_database", on first use.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;
    public abstract HistoryDatabaseDao getNotificationDao();

    public static AppDatabase getInstance(Context context) {
        synchronized (AppDatabase.class) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database").build();
            }
            return instance;
        }
    }
}

/*
 * Room's open delegate for the one-table history database: it creates or drops the notifications
 * table, forwards opens to AppDatabase_Impl, and checks the live table against a hand-built column
 * map, so the SQL, the map and LocationRecord's fields must change together.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import com.Evlato.phone.location.lite.database.AppDatabase_Impl;

/**
 * The schema of AppDatabase (version 1): creates, drops and checks the "notifications" table.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    private final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // Schema version 1, which Room compares with the version stored in the database file.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `userName` TEXT NOT NULL, `time` TEXT NOT NULL, `date` TEXT NOT NULL,"
                + " `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
    }

    /**
     * Nothing to do after first creation; the table itself comes from createAllTables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpen(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        // The 1 marks id as the only primary-key column; 0 keeps the others out of the key, and
        // every column is not null, as in the CREATE statement.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets declare no foreign keys and no indices; adding either to the SQL
        // needs it here too.
        TableInfo expected = new TableInfo("notifications", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "notifications");
        if (!expected.equals(found)) {
            // The message carries both table descriptions, so a failed check shows where the live
            // table differs from the expected one.
            return new RoomOpenHelper.ValidationResult(false,
                    "notifications(history.LocationRecord).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

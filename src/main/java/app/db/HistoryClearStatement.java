package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The history DAO's statement that deletes every row.
 */
public final class HistoryClearStatement extends SharedSQLiteStatement {
    public HistoryClearStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // There is no WHERE clause, so every row of the notifications table is deleted.
        return "DELETE FROM notifications";
    }
}

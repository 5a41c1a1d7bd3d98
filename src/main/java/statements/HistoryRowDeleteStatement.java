package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The history DAO's statement that deletes one row; its one parameter is the row's id.
 */
public final class HistoryRowDeleteStatement extends SharedSQLiteStatement {
    public HistoryRowDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The one ? binds the row id; an id with no matching row deletes nothing.
        return "DELETE FROM notifications WHERE id = ?";
    }
}

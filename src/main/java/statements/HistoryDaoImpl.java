package statements;

import androidx.room.RoomDatabase;

/**
 * The history DAO's statement that deletes one row; its one parameter is the row's id.
 */
public final class HistoryDaoImpl extends A0.u_2 {
    public HistoryDaoImpl(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM notifications WHERE id = ?";
    }
}

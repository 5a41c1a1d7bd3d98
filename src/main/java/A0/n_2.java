package A0;

import androidx.room.RoomDatabase;

/**
 * RoomDatabase under its shrunk name: b is assertNotSuspendingTransaction, c beginTransaction, m
 * setTransactionSuccessful, j endTransaction.
 */
public abstract class n_2 extends RoomDatabase {
    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void m() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }
}

package A0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** SharedSQLiteStatement under its shrunk name: a is acquire, c release. */
public abstract class u_2 extends SharedSQLiteStatement {
    public u_2(RoomDatabase database) {
        super(database);
    }

    public final G0.j a() {
        return new G0.j(acquire());
    }

    public final void c(G0.j statement) {
        release(statement.statement);
    }
}

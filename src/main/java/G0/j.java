package G0;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A SupportSQLiteStatement under its shrunk name: H is bindLong, b executeUpdateDelete. */
public final class j {
    public final SupportSQLiteStatement statement;

    public j(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void H(int index, long value) {
        statement.bindLong(index, value);
    }

    public int b() {
        return statement.executeUpdateDelete();
    }
}

package D3;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Room's database builder under its shrunk name: f is Room.databaseBuilder, b build. */
public final class d_2 {
    private final RoomDatabase.Builder builder;

    private d_2(RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    public static d_2 f(Context context, Class databaseClass, String name) {
        return new d_2(Room.databaseBuilder(context, databaseClass, name));
    }

    public RoomDatabase b() {
        return builder.build();
    }
}

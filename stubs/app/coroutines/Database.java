// Stand-in for androidx.room.RoomDatabase under an invented name; e() is getInvalidationTracker() as the inlined open code reads it.
package app.coroutines;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
    public final e4.h_2 e() {
        return new e4.h_2(this, getInvalidationTracker());
    }
}

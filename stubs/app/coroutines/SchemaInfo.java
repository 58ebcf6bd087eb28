// Stand-in for androidx.room.InvalidationTracker under an invented name.
package app.coroutines;

import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

public class SchemaInfo extends InvalidationTracker {
    public SchemaInfo(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        super(database, shadowTables, viewTables, tables);
    }
}

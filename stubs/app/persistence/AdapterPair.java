// Stand-in for androidx.room.EntityUpsertAdapter under an invented name (the first argument is R8's constructor marker).
package app.persistence;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;

public final class AdapterPair {
    private final EntityUpsertAdapter<Object> adapter;

    public AdapterPair(int marker, EntityInsertAdapter<Object> insert, EntityDeleteOrUpdateAdapter<Object> update) {
        this.adapter = new EntityUpsertAdapter<>(insert, update);
    }

    public void upsert(SQLiteConnection connection, Object entity) {
        adapter.upsert(connection, entity);
    }
}

// Stand-in for androidx.room.RoomOpenDelegate under its obfuscated name: a..g are its methods in name order, on a wrapped connection.
package e4;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

public abstract class e0_2 extends androidx.room.RoomOpenDelegate {
    public e0_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(n4.a_2 connection);

    public abstract void b(n4.a_2 connection);

    public abstract void c(n4.a_2 connection);

    public abstract void d(n4.a_2 connection);

    public abstract void e(n4.a_2 connection);

    public abstract void f(n4.a_2 connection);

    public abstract d0_2 g(n4.a_2 connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        a(new n4.a_2(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        b(new n4.a_2(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        c(new n4.a_2(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        d(new n4.a_2(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        e(new n4.a_2(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        f(new n4.a_2(connection));
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        d0_2 result = g(new n4.a_2(connection));
        return new RoomOpenDelegate.ValidationResult(result.b, result.a);
    }
}

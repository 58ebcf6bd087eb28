// Stand-in for androidx.sqlite.SQLiteConnection under its obfuscated name: wraps the real connection; P is prepare.
package n4;

import androidx.sqlite.SQLiteConnection;

public final class a_2 {
    public final SQLiteConnection c;

    public a_2(SQLiteConnection connection) {
        this.c = connection;
    }

    public c_2 P(String sql) {
        return new c_2(c.prepare(sql));
    }
}

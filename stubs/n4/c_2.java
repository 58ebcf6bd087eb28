// Stand-in for androidx.sqlite.SQLiteStatement under its obfuscated name: K step, D getBoolean(0), k getText.
package n4;

import androidx.sqlite.SQLiteStatement;

public final class c_2 implements AutoCloseable {
    public final SQLiteStatement s;

    public c_2(SQLiteStatement statement) {
        this.s = statement;
    }

    public boolean K() {
        return s.step();
    }

    public boolean D() {
        // Reads only column 0, where SQLiteStatement.getBoolean takes any index.
        return s.getBoolean(0);
    }

    public String k(int index) {
        return s.getText(index);
    }

    @Override
    public void close() {
        s.close();
    }
}

// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name: holds the real statement.
package p4;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class j_2 {
    public final SupportSQLiteStatement statement;

    public j_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }
}

// Stand-in for androidx.room.util.TableInfo.read under its obfuscated name.
package m5;

import androidx.room.util.TableInfo;

public final class a_2 {
    private a_2() {}

    public static j4.j_2 L(n4.a_2 connection, String tableName) {
        return new j4.j_2(TableInfo.read(connection.c, tableName));
    }
}

// Stand-in for androidx.room.util.TableInfo.read under its obfuscated name.
package m5;

import androidx.room.util.TableInfo;

public final class a_2 {
    private a_2() {}

    public static j4.j_2 L(n4.a_2 connection, String tableName) {
        return new j4.j_2(TableInfo.read(connection.c, tableName));
    }

    /** the tooling path of a group location: the group's node, then the slot's value when a slot is given */
    public static java.util.List R(r0.z1_2 reader, int group, Integer slot) {
        java.util.ArrayList path = new java.util.ArrayList();
        if (reader.l(group)) path.add(reader.n(group));
        if (slot != null) path.add(reader.h(group, slot));
        return path;
    }
}

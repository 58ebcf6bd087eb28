// Stand-in for androidx.room.util.TableInfo.Index under its obfuscated name.
package j4;

import java.util.List;

import androidx.room.util.TableInfo;

public final class i_2 {
    public final TableInfo.Index index;

    public i_2(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}

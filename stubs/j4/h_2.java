// Stand-in for androidx.room.util.TableInfo.ForeignKey under its obfuscated name.
package j4;

import java.util.List;

import androidx.room.util.TableInfo;

public final class h_2 {
    public final TableInfo.ForeignKey foreignKey;

    public h_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}

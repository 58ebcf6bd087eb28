// Stand-in for androidx.compose.runtime.SlotTable under its obfuscated name: e groupsSize, c openReader. The stand-in composer keeps no slot table.
package r0;

public abstract class a2_2 {
    public int e;

    public abstract z1_2 c();
}

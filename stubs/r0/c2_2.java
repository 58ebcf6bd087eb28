// Stand-in for androidx.compose.runtime.SlotTableKt under its obfuscated name.
package r0;

public final class c2_2 {
    private c2_2() {}

    /** dataAnchor(groups, address): the group's first slot (field 4 of its 5) */
    public static int c(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}

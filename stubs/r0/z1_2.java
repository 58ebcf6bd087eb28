// Stand-in for androidx.compose.runtime.SlotReader under its obfuscated name: b groups (5 ints a group), c groupsSize, e slotsSize.
package r0;

public abstract class z1_2 {
    public int[] b;
    public int c;
    public int e;

    /** isNode(group) */
    public abstract boolean l(int group);

    /** node(group) */
    public abstract Object n(int group);

    /** slot(group, index) */
    public abstract Object h(int group, int index);

    /** close */
    public abstract void c();
}

// Stand-in for the when-mapping R8 left for TextFieldSelectionManager's handle switch, under its obfuscated name.
package m0;

public final class w0_2 {
    public static final int[] $SwitchMap$b0$s0_2 = new int[b0.s0_2.values().length];

    static {
        $SwitchMap$b0$s0_2[b0.s0_2.Cursor.ordinal()] = 1;
        $SwitchMap$b0$s0_2[b0.s0_2.SelectionStart.ordinal()] = 2;
        $SwitchMap$b0$s0_2[b0.s0_2.SelectionEnd.ordinal()] = 3;
    }

    private w0_2() {}
}

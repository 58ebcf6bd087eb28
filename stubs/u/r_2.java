// Stand-in for ColumnMeasurePolicy under its obfuscated name.
package u;

public final class r_2 implements a2.p0_2 {
    public final Object arrangement;

    r_2(Object arrangement) {
        this.arrangement = arrangement;
    }
}

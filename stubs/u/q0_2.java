// Stand-in for RowMeasurePolicy under its obfuscated name.
package u;

public final class q0_2 implements a2.p0_2 {
    public final j_2 arrangement;
    public final d1.i_2 alignment;

    q0_2(j_2 arrangement, d1.i_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}

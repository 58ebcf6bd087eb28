/*
 * Holds a text and a variant that picks one of three ways to draw it when called with a composer
 * and an integer: as a SectionHeader, through o0.s4_2.b alone, or through o0.s4_2.b with a
 * modifier built by a.a_2 helpers.
 */
package app.ui.screens;

public final class LabeledText implements j5.e_2 {
    public final int variant;
    public final String text;

    /**
     * This constructor ignores i and always sets variant 0 (section header); the three-argument
     * constructor is the one that selects variants 1 and 2.
     */
    public LabeledText(String str, int i) {
        this.variant = 0;
        this.text = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                r0.r_2 composer = (r0.r_2) obj;
                ((Integer) obj2).getClass();
                // Variant 0 does not use the incoming integer and passes r0.b_2.w(1) to
                // SectionHeader as its changed value.
                int changed = r0.b_2.w(1);
                ComposeScreens.SectionHeader(this.text, composer, changed);
                return v4.n_2.a;
            case 1:
                r0.r_2 composer2 = (r0.r_2) obj;
                int flags = (Integer) obj2;
                // The second argument to N is false only when the low two bits of flags equal 2.
                if (composer2.N(flags & 1, (flags & 3) != 2)) {
                    o0.s4_2.b(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 262142);
                } else {
                    composer2.Q();
                }
                return v4.n_2.a;
            default:
                r0.r_2 composer3 = (r0.r_2) obj;
                int flags2 = (Integer) obj2;
                if (composer3.N(flags2 & 1, (flags2 & 3) != 2)) {
                    d1.r_2 modifier = a.a_2.S(d1.o_2.a, a.a_2.M(composer3));
                    // Differs from variant 1 only in passing a modifier and ending with mask
                    // 262140 instead of 262142.
                    o0.s4_2.b(this.text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 262140);
                } else {
                    composer3.Q();
                }
                return v4.n_2.a;
        }
    }

    public LabeledText(String str, int i, byte b) {
        this.variant = i;
        this.text = str;
    }
}

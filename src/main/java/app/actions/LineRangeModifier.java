/*
 * Produces a height constraint that fits text between the start and end lines for a given text
 * style. It resolves the style for the layout direction, loads the typeface, measures a sample
 * text laid out as one line and as two lines, and takes the difference as one line's height. Each
 * of these results is kept in a composer slot and recomputed only when its inputs change, and the
 * group opened at the start is closed on both return paths.
 */
package app.actions;

public final class LineRangeModifier implements j5.f_2 {
    /**
     * Line counts starting at 1; start == 1 means no minimum and end == Integer.MAX_VALUE means no
     * maximum.
     */
    public final int start;
    public final int end;
    public final n2.m0_2 fontSpec;

    public LineRangeModifier(int start, int end, n2.m0_2 fontSpec) {
        this.start = start;
        this.end = end;
        this.fontSpec = fontSpec;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        d1.r_2 modifier = (d1.r_2) p1;
        r0.r_2 composer = (r0.r_2) p2;
        ((Number) p3).intValue();
        composer.V(408240218);
        int start = this.start;
        int end = this.end;
        b0.b1_2.t(start, end);
        d1.o_2 companion = d1.o_2.a;
        // With neither bound there is nothing to measure, so the unchanged companion modifier is
        // returned after closing the group.
        if (start == 1 && end == Integer.MAX_VALUE) {
            composer.p(false);
            return companion;
        }
        z2.c_2 density = (z2.c_2) composer.j(d2.q1_2.h);
        r2.d_2 fontResolver = (r2.d_2) composer.j(d2.q1_2.k);
        z2.m_2 layoutDirection = (z2.m_2) composer.j(d2.q1_2.n);
        n2.m0_2 fontSpec = this.fontSpec;
        // The resolved style depends on fontSpec and layout direction, so a change of either, or
        // an empty slot, recomputes it.
        boolean styleChanged = composer.f(fontSpec) | composer.d(layoutDirection.ordinal());
        Object resolvedSlot = composer.K();
        r0.s0_2 emptySlot = r0.n_2.a;
        if (styleChanged || resolvedSlot == emptySlot) {
            resolvedSlot = n2.d0_2.h(fontSpec, layoutDirection);
            composer.f0(resolvedSlot);
        }
        n2.m0_2 resolvedStyle = (n2.m0_2) resolvedSlot;
        boolean fontChanged = composer.f(fontResolver) | composer.f(resolvedStyle);
        Object typefaceSlot = composer.K();
        if (fontChanged || typefaceSlot == emptySlot) {
            n2.e0_2 spanStyle = resolvedStyle.a;
            r2.q_2 typefaceFamily = spanStyle.f;
            r2.k_2 weight = spanStyle.c;
            // Missing attributes fall back to weight r2.k_2.f, style 0 and synthesis 65535.
            r2.k_2 fontWeight = weight == null ? r2.k_2.f : weight;
            r2.i_2 fontStyle = spanStyle.d;
            int style = fontStyle != null ? fontStyle.a : 0;
            r2.j_2 fontSynthesis = spanStyle.e;
            int synthesis = fontSynthesis != null ? fontSynthesis.a : 65535;
            typefaceSlot = ((r2.e_2) fontResolver).b(typefaceFamily, fontWeight, style, synthesis);
            composer.f0(typefaceSlot);
        }
        androidx.compose.runtime.State typefaceState = (androidx.compose.runtime.State) typefaceSlot;
        Object typeface = typefaceState.getValue();
        boolean inputsChanged = composer.f(density) | composer.f(fontResolver) | composer.f(fontSpec) | composer.d(layoutDirection.ordinal());
        // The typeface is read from its State, so a typeface that finishes loading invalidates the
        // measurement.
        boolean oneLineChanged = composer.f(typeface) | inputsChanged;
        Object oneLineSlot = composer.K();
        if (oneLineChanged || oneLineSlot == emptySlot) {
            // Only the low 32 bits of the packed measurement are kept as the height.
            oneLineSlot = (int) (b0.r1_2.a(resolvedStyle, density, fontResolver, b0.r1_2.a, 1) & 0xffffffffL);
            composer.f0(oneLineSlot);
        }
        int firstLineHeight = ((Number) oneLineSlot).intValue();
        Object typeface2 = typefaceState.getValue();
        boolean inputsChanged2 = composer.f(density) | composer.f(fontResolver) | composer.f(fontSpec) | composer.d(layoutDirection.ordinal());
        boolean twoLinesChanged = composer.f(typeface2) | inputsChanged2;
        Object twoLinesSlot = composer.K();
        if (twoLinesChanged || twoLinesSlot == emptySlot) {
            String str = b0.r1_2.a;
            twoLinesSlot = (int) (b0.r1_2.a(resolvedStyle, density, fontResolver, str + "\n" + str, 2) & 0xffffffffL);
            composer.f0(twoLinesSlot);
        }
        // Per-line height is two-line height minus one-line height, so the first line's extra is
        // counted once; with heights 20 and 46, lineHeight is 26, start 3 gives a minimum of 2 *
        // 26 + 20 = 72 and end 5 a maximum of 4 * 26 + 20 = 124.
        int lineHeight = ((Number) twoLinesSlot).intValue() - firstLineHeight;
        Integer maxHeight = null;
        Integer minHeight;
        if (start == 1) {
            minHeight = null;
        } else {
            minHeight = (start - 1) * lineHeight + firstLineHeight;
        }
        if (end != Integer.MAX_VALUE) {
            maxHeight = (end - 1) * lineHeight + firstLineHeight;
        }
        // Absent bounds become Float.NaN; present ones are converted through density.j0 before
        // being applied to the companion modifier.
        d1.r_2 result = androidx.compose.foundation.layout.c_2.d(companion,
                minHeight != null ? density.j0(minHeight.intValue()) : Float.NaN,
                maxHeight != null ? density.j0(maxHeight.intValue()) : Float.NaN);
        composer.p(false);
        return result;
    }
}

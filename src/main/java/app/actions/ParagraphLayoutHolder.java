/*
 * Caches one a4.b_2 built from fixed text, style, placeholders, density and resolver. ensureLayout
 * keeps it unless none exists yet, the direction changed or its b() returns true, and on a rebuild
 * resolves the style for the new direction through n2.d0_2.h first. The constructor fixes
 * maxLines, minLines, overflow and placeholders to constants and ignores mask.
 */
package app.actions;

import java.util.List;

public final class ParagraphLayoutHolder {
    public z2.m_2 direction;
    public a4.b_2 layout;
    public final n2.f_2 text;
    public final n2.m0_2 textStyle;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final z2.c_2 density;
    public final r2.d_2 resolver;
    public final List placeholders;

    public final void ensureLayout(z2.m_2 direction) {
        a4.b_2 paragraph = this.layout;
        if (paragraph == null || direction != this.direction || paragraph.b()) {
            // Recording the direction lets a later call with the same direction reuse this layout.
            this.direction = direction;
            n2.m0_2 resolvedStyle = n2.d0_2.h(this.textStyle, direction);
            paragraph = new a4.b_2(this.text, resolvedStyle, this.placeholders, this.density, this.resolver);
        }
        this.layout = paragraph;
    }

    public ParagraphLayoutHolder(n2.f_2 text, n2.m0_2 textStyle2, boolean z, z2.c_2 density2, r2.d_2 resolver2,
            int mask) {
        super();
        this.text = text;
        this.textStyle = textStyle2;
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = z;
        this.overflow = 1;
        this.density = density2;
        this.resolver = resolver2;
        this.placeholders = w4.t_2.d;
    }
}

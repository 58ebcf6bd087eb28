// Stand-in for androidx.compose.foundation.layout.Arrangement under its obfuscated name: a Start, c Top, g spacedBy.
package u;

public final class j_2 {
    public static final j_2 a = new j_2(0f);
    public static final j_2 c = new j_2(0f);

    public final float spacing;

    j_2(float spacing) {
        this.spacing = spacing;
    }

    /** spacedBy(dp) */
    public static j_2 g(float spacing) {
        return new j_2(spacing);
    }
}

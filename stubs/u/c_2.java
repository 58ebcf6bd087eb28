// Stand-in for androidx.compose.foundation.layout.SizeKt (named androidx.compose.foundation.layout.c_2 in the code) under
// an obfuscated name outside the library's package: sizes are only carried, nothing is measured.
package u;

import d1.r_2;

public final class c_2 {
    /** fillMaxWidth() */
    public static final r_2 a = new Size("fillMaxWidth", Float.NaN, Float.NaN);
    /** fillMaxSize() */
    public static final r_2 c = new Size("fillMaxSize", Float.NaN, Float.NaN);

    private c_2() {}

    /** heightIn(min, max) */
    public static r_2 d(r_2 modifier, float min, float max) {
        return modifier.g(new Size("heightIn", min, max));
    }

    /** size(dp) */
    public static r_2 h(r_2 modifier, float size) {
        return modifier.g(new Size("size", size, size));
    }

    /** width(dp) */
    public static r_2 l(r_2 modifier, float width) {
        return modifier.g(new Size("width", width, width));
    }

    /** height(dp) */
    public static r_2 c(r_2 modifier, float height) {
        return modifier.g(new Size("height", height, height));
    }

    /** Modifier.widthIn(max) */
    public static r_2 m(float max) {
        return new Size("widthIn", Float.NaN, max);
    }

    /** One size element. */
    public static final class Size implements r_2 {
        public final String kind;
        public final float min;
        public final float max;

        Size(String kind, float min, float max) {
            this.kind = kind;
            this.min = min;
            this.max = max;
        }
    }
}

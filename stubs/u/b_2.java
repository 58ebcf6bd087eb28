// Stand-in for androidx.compose.foundation.layout.PaddingKt (named androidx.compose.foundation.layout.b_2 in the code)
// under an obfuscated name outside the library's package: padding is only carried.
package u;

import d1.r_2;

public final class b_2 {
    private b_2() {}

    /** padding(all) */
    public static r_2 f(r_2 modifier, float all) {
        // Padding folds the four sides into two values here, while Compose's padding element keeps
        // start, top, end and bottom separately.
        return modifier.g(new Padding(all, all));
    }

    /** padding(horizontal, vertical) */
    public static r_2 g(r_2 modifier, float horizontal, float vertical) {
        return modifier.g(new Padding(horizontal, vertical));
    }

    /** padding(horizontal, vertical) (bit 1 of defaults: horizontal 0, bit 2: vertical 0) */
    public static r_2 h(r_2 modifier, float horizontal, float vertical, int defaults) {
        return g(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** One padding element. */
    public static final class Padding implements r_2 {
        public final float horizontal;
        public final float vertical;

        Padding(float horizontal, float vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }
    }
}

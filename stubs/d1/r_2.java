// Stand-in for androidx.compose.ui.Modifier under its obfuscated name: g is then(); elements are only carried.
package d1;

public interface r_2 {
    default r_2 g(r_2 other) {
        if (other == null || other == o_2.a) return this;
        return new Chain(this, other);
    }

    /** Two modifiers in order. */
    final class Chain implements r_2 {
        public final r_2 outer;
        public final r_2 inner;

        Chain(r_2 outer, r_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}

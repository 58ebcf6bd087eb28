// Stand-in for androidx.compose.runtime.Composer.Companion under an invented name: EMPTY is the one Empty marker (r0.n_2.a).
package runtime;

public final class ComposerConstants {
    private ComposerConstants() {}

    public static final EmptyValue EMPTY = r0.n_2.a;
}

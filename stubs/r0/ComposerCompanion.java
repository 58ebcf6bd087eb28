// Stand-in for androidx.compose.runtime.Composer.Companion under an invented name: EMPTY is r0.n_2's sentinel.
package r0;

public final class ComposerCompanion {
    public static final Object EMPTY = n_2.a;

    private ComposerCompanion() {}
}

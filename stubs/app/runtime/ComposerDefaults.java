// Stand-in for Composer.Companion (its Empty marker, r0.n_2.a) under an invented name.
package app.runtime;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = r0.n_2.a;

    private ComposerDefaults() {}
}

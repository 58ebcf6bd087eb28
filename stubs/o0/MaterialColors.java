// Stand-in for the value of o0.ColorScheme.LocalColors under an invented name: the code passes onSurface as Text's style.
package o0;

public final class MaterialColors {
    public final n2.m0_2 onSurface;

    public MaterialColors(n2.m0_2 onSurface) {
        this.onSurface = onSurface;
    }
}

// Stand-in for a material3 CompositionLocal holder under an invented name (the code reads a text style from it).
package o0;

public final class ColorScheme {
    private ColorScheme() {}

    /** The local whose value gives the created-date line its style (RecordLabelLambda); the default text style. */
    public static final r0.m2_2 LocalColors = new r0.m2_2(() -> new MaterialColors(n2.m0_2.a));
}

// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under its obfuscated name.
package o0;

public final class w4_2 {
    public static final r0.m2_2 a = new r0.m2_2(() -> new v4_2(0));

    private w4_2() {}
}

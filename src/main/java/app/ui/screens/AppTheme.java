/*
 * Holds the app's fixed visual values, all assigned once in the static initializer: a colour
 * scheme made from colour constants and q0.e_2 values, twelve text styles, two rounded shapes, two
 * sizes and a card colour. Every field is static final, so these values cannot change after class
 * loading.
 */
package app.ui.screens;

import o0.v4_2;

public abstract class AppTheme {

    // dark palette
    public static final o0.n0_2 colorScheme;

    public static final v4_2 textStyles;

    /**
     * Rounded corner shape with a radius of 22.
     */
    public static final a0.d_2 largeShape;

    /**
     * Rounded corner shape with a radius of 16.
     */
    public static final a0.d_2 mediumShape;

    public static final float bodySize;
    public static final float titleSize;

    public static final long cardColor;

    static {
        bodySize = 18;
        // The title size is smaller than the body size, 14 against 18.
        titleSize = 14;
        largeShape = a0.e_2.a(22);
        mediumShape = a0.e_2.a(16);
        cardColor = k1.e0_2.d(4286140622L);
        r0.m2_2 colorSchemeLocal = o0.o0_2.a;
        // The arguments are positional, so reordering any of them changes which role in the scheme
        // that colour fills without a compile error.
        colorScheme = new o0.n0_2(
                k1.e0_2.d(4291474943L), k1.e0_2.d(4280554308L), k1.e0_2.d(4280951104L), k1.e0_2.d(4293385215L),
                k1.e0_2.d(4283511426L), k1.e0_2.d(4291151316L), k1.e0_2.d(4280624690L), k1.e0_2.d(4280822328L),
                k1.e0_2.d(4293519600L), k1.e0_2.d(4291474943L), k1.e0_2.d(4280554308L), k1.e0_2.d(4280951104L),
                k1.e0_2.d(4293385215L), k1.e0_2.d(4278914324L), k1.e0_2.d(4294243320L), k1.e0_2.d(4279572257L),
                k1.e0_2.d(4294243320L), k1.e0_2.d(4280624949L), k1.e0_2.d(4290757329L), k1.e0_2.d(4291474943L),
                k1.e0_2.d(4294243320L), k1.e0_2.d(4279703842L), k1.e0_2.d(4292923135L), k1.e0_2.d(4281013823L),
                k1.e0_2.d(4281935681L), k1.e0_2.d(4294238201L), k1.e0_2.d(4286941598L), k1.e0_2.d(4281677639L),
                q0.e_2.i, q0.e_2.l, q0.e_2.m, k1.e0_2.d(4279835431L), k1.e0_2.d(4280427569L),
                k1.e0_2.d(4281019708L), k1.e0_2.d(4279309084L), k1.e0_2.d(4278914324L), q0.e_2.g, q0.e_2.h,
                q0.e_2.a, q0.e_2.b, q0.e_2.j, q0.e_2.k, q0.e_2.c, q0.e_2.d, q0.e_2.n, q0.e_2.o, q0.e_2.e,
                q0.e_2.f);
        // The three weights come from r2.k_2 constants h, f and g and are shared across the styles
        // below.
        final r2.k_2 displayWeight = r2.k_2.h;
        final r2.k_2 titleWeight = r2.k_2.f;
        final r2.k_2 labelWeight = r2.k_2.g;
        // Twelve styles are built, each with a line height 5 to 8 above its font size (for example
        // 30 with 37, or 11 with 16). The first six use the display weight; the trailing 7 is
        // passed to v4_2 as given.
        textStyles = new v4_2(textStyle(30, 37, displayWeight), textStyle(28, 35, displayWeight),
                textStyle(24, 31, displayWeight), textStyle(20, 27, displayWeight), textStyle(17, 24, displayWeight),
                textStyle(15, 22, displayWeight), textStyle(16, 24, titleWeight), textStyle(14, 21, titleWeight),
                textStyle(12, 18, titleWeight), textStyle(14, 20, displayWeight), textStyle(12, 17, labelWeight),
                textStyle(11, 16, labelWeight), 7);
    }

    /**
     * Converts the font size and line height with w4.x_2.j and passes them, with the weight, into
     * n2.m0_2. The zeros and the last constant are the same for every style, so only these three
     * inputs differ between styles.
     */
    public static n2.m0_2 textStyle(int fontSize, int lineHeight, r2.k_2 fontWeight) {
        long size = w4.x_2.j(fontSize);
        long height = w4.x_2.j(lineHeight);
        return new n2.m0_2(0L, size, fontWeight, 0L, 0, height, 16646105);
    }
}

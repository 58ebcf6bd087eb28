/*
 * Builds once, at class initialization, a table from b0.x0_2 ordinals to switch case numbers and
 * publishes it in the static field. Indices 0 to 48 each receive one distinct value from 1 to 49,
 * in an order that differs from ordinal order; slots beyond 48, if the enum has more constants,
 * stay 0. Each store sits in its own NoSuchFieldError handler, so such an error there skips only
 * that entry.
 */
package app.actions;

public abstract class EnumOrdinalMap {
    // Case labels for switches over b0.x0_2, indexed by constant ordinal.
    public static final int[] $SwitchMap$b0$x0_2;

    static {
        // Sized from values() so every constant has a slot; the highest literal index is 48, so
        // the enum needs at least 49 constants or a store throws ArrayIndexOutOfBoundsException,
        // which these handlers do not catch.
        int[] map = new int[b0.x0_2.values().length];
        try {
            // Case numbers follow a fixed order, not ordinals: ordinal 17 gets case 1, ordinal 0
            // gets case 4, and a switch on map[x.ordinal()] for ordinal 12 selects case 49.
            map[17] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[18] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[19] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[13] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[14] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[15] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[16] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[20] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[21] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[22] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[23] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[24] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[25] = 25;
        } catch (NoSuchFieldError e) {}
        // Ordinals 44 and 45 sit between 25 and 26 in case order, receiving cases 26 and 27.
        try {
            map[44] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[45] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[26] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[27] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[28] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[35] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[36] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[38] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[37] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[39] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[40] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[41] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[42] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[29] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[30] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[31] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[32] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[33] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            map[34] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            map[43] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            map[46] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            map[47] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            map[48] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 12 is the last entry and takes the highest case number.
            map[12] = 49;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every store, so readers never see a partly filled
        // table.
        $SwitchMap$b0$x0_2 = map;
    }
}

/*
 * Holds a fixed set of long key values. Each is computed once, when the class is initialized, by
 * passing the number in its name to q2.e_2.b.
 */
package app.actions;

/**
 * These fields are set by a method call rather than a literal, so they are not compile-time
 * constants and cannot be used as switch case labels.
 */
public abstract class KeyIds {
    public static final long KEY_19 = q2.e_2.b(19);
    public static final long KEY_20 = q2.e_2.b(20);
    public static final long KEY_21 = q2.e_2.b(21);
    public static final long KEY_22 = q2.e_2.b(22);
    public static final long KEY_23 = q2.e_2.b(23);
    public static final long KEY_29 = q2.e_2.b(29);
    public static final long KEY_31 = q2.e_2.b(31);
    public static final long KEY_36 = q2.e_2.b(36);
    public static final long KEY_50 = q2.e_2.b(50);
    public static final long KEY_52 = q2.e_2.b(52);
    public static final long KEY_53 = q2.e_2.b(53);
    public static final long KEY_54 = q2.e_2.b(54);
    public static final long KEY_61 = q2.e_2.b(61);
    public static final long KEY_66 = q2.e_2.b(66);
    public static final long KEY_67 = q2.e_2.b(67);
    public static final long KEY_73 = q2.e_2.b(73);
    public static final long KEY_92 = q2.e_2.b(92);
    public static final long KEY_93 = q2.e_2.b(93);
    public static final long KEY_112 = q2.e_2.b(112);
    public static final long KEY_122 = q2.e_2.b(122);
    public static final long KEY_123 = q2.e_2.b(123);
    public static final long KEY_124 = q2.e_2.b(124);
    public static final long KEY_160 = q2.e_2.b(160);
    public static final long KEY_277 = q2.e_2.b(277);
    public static final long KEY_278 = q2.e_2.b(278);
    public static final long KEY_279 = q2.e_2.b(279);
}

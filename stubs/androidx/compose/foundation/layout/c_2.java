// Stand-in for androidx.compose.foundation.layout.SizeKt under its obfuscated name (u.c_2 carries it).
package androidx.compose.foundation.layout;

public final class c_2 {
    /** fillMaxWidth() */
    public static final d1.r_2 a = u.c_2.a;

    private c_2() {}

    /** heightIn(min, max) */
    public static d1.r_2 d(d1.r_2 modifier, float min, float max) {
        return u.c_2.d(modifier, min, max);
    }
}

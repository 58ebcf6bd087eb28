// Stand-in for androidx.compose.foundation.layout.SizeKt under its obfuscated name (u.c_2 carries it; other sizes are only carried).
package androidx.compose.foundation.layout;

public final class c_2 {
    /** fillMaxWidth() */
    public static final d1.r_2 a = u.c_2.a;
    /** fillMaxSize() */
    public static final d1.r_2 c = new Size();

    private c_2() {}

    /** heightIn(min, max) */
    public static d1.r_2 d(d1.r_2 modifier, float min, float max) {
        return u.c_2.d(modifier, min, max);
    }

    /** Modifier.size(size) */
    public static d1.r_2 h(d1.r_2 modifier, float size) {
        // Ignores size; Compose sizes to it.
        return modifier.g(new Size());
    }

    /** widthIn(max) */
    public static d1.r_2 m(float max) {
        // Ignores max, unlike Compose.
        return new Size();
    }

    /** A size element. */
    static final class Size implements d1.r_2 {}
}

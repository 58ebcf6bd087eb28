// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its obfuscated name.
package a0;

public final class e_2 {
    /** CircleShape */
    public static final d_2 a = new d_2(-1);

    private e_2() {}

    /** RoundedCornerShape(size.dp) */
    public static d_2 a(int size) {
        return new d_2(size);
    }
}

// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its obfuscated name (holds its radius).
package a0;

public final class d_2 {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }
}

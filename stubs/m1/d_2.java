// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its obfuscated name: s is Dp.toPx; nothing is drawn here.
package m1;

public interface d_2 {
    float s(float dp);

    /** drawCircle(color, radius, center, style, ...) with defaults by mask */
    static void c0(d_2 scope, long color, float radius, long center, Object style, int mask) {
    }
}

// Stand-in for androidx.compose.ui.text.font.FontWeight under its obfuscated name: f Normal, g Medium, h SemiBold.
package r2;

public final class k_2 {
    public static final k_2 f = new k_2(400);
    public static final k_2 g = new k_2(500);
    public static final k_2 h = new k_2(600);

    public final int a;

    public k_2(int weight) {
        this.a = weight;
    }
}

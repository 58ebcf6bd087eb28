// Stand-in for androidx.compose.material3.SliderDefaults under its obfuscated name: a_3 the instance, b the tick size (dp).
package o0;

public final class u3_2 {
    public static final u3_2 a_3 = new u3_2();
    public static final float b = 2.0f;

    private u3_2() {}
}

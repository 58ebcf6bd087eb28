// Stand-in for androidx.compose.material3.tokens.RadioButtonTokens under an invented name.
package metrics;

public final class SizeTokens {
    public static final float size = 20.0F;

    private SizeTokens() {}
}

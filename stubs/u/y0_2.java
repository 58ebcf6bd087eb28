// Stand-in for a layout modifier element of androidx.compose.foundation.layout (its kind) under its obfuscated name: only carried.
package u;

public final class y0_2 implements d1.r_2 {
    public y0_2(int kind) {}
}

// Stand-in for androidx.compose.foundation.layout.SpacerKt under an invented name (u.d_2 carries it).
package app.layout;

public final class SpacerKt {
    private SpacerKt() {}

    public static void Spacer(d1.r_2 modifier, r0.r_2 composer) {
        u.d_2.a(modifier, composer);
    }
}

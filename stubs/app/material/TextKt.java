// Stand-in for androidx.compose.material3's Text (o0.s4_2.b) under another invented name.
package app.material;

public final class TextKt extends o0.TextKt {
    private TextKt() {}
}

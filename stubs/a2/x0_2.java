// Stand-in for androidx.compose.ui.layout.PinnableContainerKt under its obfuscated name: a is LocalPinnableContainer (none by default).
package a2;

public final class x0_2 {
    public static final r0.m2_2 a = new r0.m2_2(() -> null);

    private x0_2() {}
}

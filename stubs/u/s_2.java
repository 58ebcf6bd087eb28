// Stand-in for androidx.compose.foundation.layout.ColumnScope(Instance) under its obfuscated name.
package u;

public final class s_2 implements app.layout.SectionCardScope {
    public static final s_2 a = new s_2();

    private s_2() {}
}

// Stand-in for androidx.compose.runtime.ProvidedValue under its obfuscated name.
package r0;

public final class n1_2 {
    public final m2_2 a;
    public final Object b;

    public n1_2(m2_2 local, Object value) {
        this.a = local;
        this.b = value;
    }
}

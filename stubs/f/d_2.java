// Stand-in for the launcher ActivityResultRegistry.register returns, under its obfuscated name: a its registry, b its key.
package f;

public class d_2 {
    public final c.m_2 a;
    public final String b;

    public d_2(c.m_2 registry, String key) {
        this.a = registry;
        this.b = key;
    }
}

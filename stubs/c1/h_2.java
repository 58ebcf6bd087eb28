// Stand-in for androidx.compose.runtime.tooling's group location (group index, slot index or null) under its obfuscated name.
package c1;

public final class h_2 {
    public final int a;
    public final Integer b;

    public h_2(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}

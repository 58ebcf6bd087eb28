// Stand-in for Compose animation's registry of running entries (g) under its obfuscated name.
package n;

public class f1_2 {
    public final java.util.List<b1_2> g = new java.util.ArrayList<>();
}

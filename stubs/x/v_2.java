// Stand-in for a lazy-layout item request under its obfuscated name: f whether it is cancelled.
package x;

public class v_2 {
    public boolean f;
}

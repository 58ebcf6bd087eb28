// Stand-in for a lazy-layout item request under its obfuscated name: f whether it is cancelled; as a pinnable item a pins it, b releases a pin.
package x;

public class v_2 {
    public boolean f;
    public int pins;

    public void a() {
        pins++;
    }

    public void b() {
        pins--;
    }
}

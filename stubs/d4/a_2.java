// Stand-in for a scroll performer of an animated scroll under its obfuscated name: c scrolls the scope by a delta, giving what it consumed.
package d4;

public interface a_2 {
    float c(r.n1_2 scope, float delta);
}

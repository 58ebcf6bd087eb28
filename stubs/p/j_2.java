// Stand-in for Compose foundation's background/border node (the outline cached from its shape) under its obfuscated name: s shape, x outline.
package p;

public class j_2 {
    public k1.Shape s;
    public Object x;
}

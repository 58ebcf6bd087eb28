// Stand-in for Compose foundation's context-menu / magnifier position source (a node that maps coordinates to an offset) under its obfuscated name.
package i0;

public interface e_2 {
    /** the packed offset of the given coordinates in this node's frame */
    long h0(a2.w_2 coordinates);
}

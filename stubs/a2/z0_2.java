// Stand-in for androidx.compose.ui.layout.Placeable under its obfuscated name: d width, e height, h its apparent-to-real offset; m0 records where it was placed.
package a2;

public abstract class z0_2 {
    public int d;
    public int e;
    public long h;

    /** placeAt(position, zIndex, layerBlock) */
    public abstract void m0(long position, float zIndex, j5.c_2 layerBlock);
}

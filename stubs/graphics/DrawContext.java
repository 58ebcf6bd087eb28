// Stand-in for Compose's DrawContext under an invented name: its canvas and its packed size.
package graphics;

public interface DrawContext {
    Canvas getCanvas();

    long getSize();

    void setSize(long size);
}

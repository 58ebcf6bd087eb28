// Stand-in for Compose's graphics Canvas under an invented name.
package graphics;

public interface Canvas {
    void translate(float dx, float dy);

    void rotate(float degrees);

    void scale(float scaleX, float scaleY);
}

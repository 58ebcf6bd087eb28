// Stand-in for androidx.compose.foundation.layout.PaddingValues under an invented name: the four sides in dp.
package layout;

public final class Padding {
    public final float start, top, end, bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

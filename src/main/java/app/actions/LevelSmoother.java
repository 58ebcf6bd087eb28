/*
 * Keeps a scroll offset that brings a requested rectangle into view along the current orientation
 * and bounds the offset by zero and content size minus container size. Offset, maximum and
 * container size live in observable state holders. update recomputes all three from the latest
 * sizes and rectangle. SAVER is built once in the static initializer from a save and a restore
 * object.
 */
package app.actions;

public final class LevelSmoother {
    public static final a1.t_2 SAVER;
    public final r0.b1_2 offset;
    public final r0.b1_2 maximum;
    public final r0.c1_2 containerSize;
    public j1.c_2 previousRect;
    public long selection;
    public final r0.f1_2 orientationState;

    static {
        a1.g_2 save = new a1.g_2(2, (byte) 0);
        a1.h_2 restore = new a1.h_2(10);
        a1.a_2 saveWrapper = new a1.a_2(0, save);
        SAVER = new a1.t_2(0, saveWrapper, restore);
    }

    public LevelSmoother(r.t0_2 orientation, float initialValue) {
        this.offset = new r0.b1_2(initialValue);
        this.maximum = new r0.b1_2(0.0F);
        this.containerSize = new r0.c1_2(0);
        this.previousRect = j1.c_2.e;
        this.selection = n2.l0_2.b;
        r0.s0_2 policy = r0.s0_2.i;
        this.orientationState = new r0.f1_2(orientation, policy);
    }

    public final void update(r.t0_2 orientation, j1.c_2 rect, int size, int contentSize) {
        float maxOffset = contentSize - size;
        this.maximum.h(maxOffset);
        float start = rect.a;
        float top = rect.b;
        j1.c_2 previous = this.previousRect;
        float previousStart = previous.a;
        r0.b1_2 offsetState = this.offset;
        // The offset moves toward the rectangle only when its position has changed since the last
        // call, so repeated calls with the same rectangle only re-apply the bounds.
        if (start != previousStart || top != previous.b) {
            int isVertical;
            if (orientation == r.t0_2.Vertical) {
                isVertical = 1;
            } else {
                isVertical = 0;
            }
            if (isVertical != 0) {
                start = top;
            }
            float end;
            if (isVertical != 0) {
                end = rect.d;
            } else {
                end = rect.c;
            }
            float current = offsetState.g();
            float visible = size;
            float visibleEnd = current + visible;
            // Scroll just enough to bring the rectangle into view
            float leadingEdge = end > visibleEnd || start < current && end - start > visible ? end - visibleEnd
                    : start < current && end - start <= visible ? start - current : 0.0F;
            // Example: offset 100 and size 200 give a visible span of 100 to 300. A rectangle from
            // 280 to 340 moves the offset by 40, to 140. One from 50 to 90 moves it by -50, to 50.
            // One wholly inside the span moves nothing.
            offsetState.h(offsetState.g() + leadingEdge);
            this.previousRect = rect;
        }
        // The bounds 0 and maxOffset are applied on every call, even when the rectangle is
        // unchanged, so a change in sizes alone still pulls the offset back into range.
        offsetState.h(p5.e_2.l(offsetState.g(), 0.0F, maxOffset));
        containerSize.h(size);
    }
}

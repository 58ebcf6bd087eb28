/*
 * Implements k as a switch on the kind fixed at construction, so one class serves several call
 * sites. Each kind casts the argument and the stored receiver to its own types, and a wrong
 * pairing fails with ClassCastException.
 */
package app.actions;

import java.util.List;

public final class ActionCallback implements j5.c_2 {
    public final int kind;
    public final Object receiver;

    public ActionCallback(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object k(Object value) {
        switch (kind) {
            case 0:
                {
                    a2.w_2 coordinates = (a2.w_2) value;
                    b0.m2_2 state = ((b0.e1_2) this.receiver).d();
                    // When the receiver has no state yet, the coordinates are dropped rather than
                    // stored.
                    if (state != null) {
                        state.c = coordinates;
                    }
                    return v4.n_2.a;
                }
            case 1:
                {
                    float[] matrix = ((k1.z_2) value).a;
                    a2.w_2 node = (a2.w_2) this.receiver;
                    if (node.M()) {
                        a2.j1_2.g(node).p(node, matrix);
                    }
                    return v4.n_2.a;
                }
            default:
                {
                    int position = ((Number) value).intValue();
                    ((List) this.receiver).get(position);
                    return null;
                }
        }
    }
}

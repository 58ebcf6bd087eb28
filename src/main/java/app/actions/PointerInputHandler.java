/*
 * Runs a pointer gesture block through u5.w_2.h. An AppIcons instance combines a DragLambda over
 * scope, offsetState and dragState with a ValueSetterLambda on lockState. If the call suspends,
 * the COROUTINE_SUSPENDED marker is passed up unchanged; otherwise the unit value is returned.
 */
package app.actions;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final u5.u_2 scope;
    public final r0.w0_2 offsetState;
    public final s.j_2 dragState;
    public final r0.w0_2 lockState;

    public PointerInputHandler(u5.u_2 scope, r0.w0_2 offsetState, s.j_2 dragState, r0.w0_2 lockState) {
        this.scope = scope;
        this.offsetState = offsetState;
        this.dragState = dragState;
        this.lockState = lockState;
    }

    @Override
    public final Object invoke(w1.v_2 pointerScope, z4.c_2 continuation) {
        r.d0_2 detector = r.x1_2.a;
        Object result = u5.w_2.h(new AppIcons(pointerScope, new DragLambda(this.scope, this.offsetState, this.dragState, null), new ValueSetterLambda(this.lockState, 0), new r.w0_2(pointerScope), null), continuation);
        return result == a5.a_2.COROUTINE_SUSPENDED ? result : v4.n_2.a;
    }
}

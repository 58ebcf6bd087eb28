/*
 * A disposal action whose a() undoes one registration or resets one piece of state, picked by
 * kind. It uses target and listener as the two objects involved. Each case casts both fields to
 * its own types, so the kind passed to the constructor must match the objects passed with it.
 */
package app.actions;

import android.content.Context;
import android.view.View;
import app.ui.screens.EnrollmentCallbacks;
import app.ui.screens.KeyboardHeightListener;

public final class CleanupCallback implements r0.f0_2 {
    public final int kind;
    public final Object target;
    public final Object listener;

    public CleanupCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.listener = obj2;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            // If a value is held, it sends an s.k_2 built from that value to the s.j_2 (when one
            // is present), then clears the state. When nothing is held, it does nothing.
            case 0:
                r0.w0_2 pressState = (r0.w0_2) this.target;
                s.l_2 press = (s.l_2) pressState.getValue();
                if (press != null) {
                    s.k_2 pressCancel = new s.k_2(press);
                    s.j_2 interactionSource = (s.j_2) this.listener;
                    if (interactionSource != null) {
                        interactionSource.c(pressCancel);
                    }
                    pressState.setValue(null);
                }
                return;
            // Kinds 1 and 2 unregister from the application context rather than from the context
            // that was passed in.
            case 1:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((d2.p0_2) this.listener);
                return;
            case 2:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((d2.q0_2) this.listener);
                return;
            case 3:
                View view = (View) this.target;
                // ViewTreeObserver throws IllegalStateException when used after it is no longer
                // alive, so removal is skipped in that case.
                if (view.getViewTreeObserver().isAlive()) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener((KeyboardHeightListener) this.listener);
                }
                return;
            // Calls onStopAudio first, then the action in holder.e if there is one; a null holder
            // or null action is skipped.
            case 4:
                ((EnrollmentCallbacks) this.target).onStopAudio.a();
                a1.t_2 holder = (a1.t_2) this.listener;
                if (holder != null) {
                    j5.a_2 action = (j5.a_2) holder.e;
                    if (action != null) {
                        action.a();
                    }
                }
                return;
            case 5:
                n.e0_2 transition = (n.e0_2) this.target;
                n.c0_2 animation = (n.c0_2) this.listener;
                transition.a.j(animation);
                return;
            case 6:
                n.f1_2 registry = (n.f1_2) this.target;
                n.b1_2 entry = (n.b1_2) this.listener;
                registry.g.remove(entry);
                return;
            case 7:
                u.x0_2 insetsHolder = (u.x0_2) this.target;
                View view2 = (View) this.listener;
                // the listeners are removed once the last user is gone
                if (--insetsHolder.t == 0) {
                    int marker = n3.o_2.a;
                    n3.j_2.b(view2, null);
                    n3.o_2.a(view2, null);
                    view2.removeOnAttachStateChangeListener(insetsHolder.u_3);
                }
                return;
            // Handles every kind other than 0 to 7.
            default:
                ((x.i0_2) this.target).f.j(this.listener);
                return;
        }
    }
}

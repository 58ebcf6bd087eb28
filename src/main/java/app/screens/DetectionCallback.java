/*
 * Adapts several bound function references to one two-argument call, with kind choosing the target
 * and this.e as the receiver. Kind 0 forwards a detection and a flag to
 * MonitorNotifications.detected, kind 1 starts a probe step, kinds 2 and 3 both pass their
 * arguments to a_2.m with a RoomDatabase, and every other kind reacts to a focus change on a p.w_2
 * node.
 */
package app.screens;

import app.calibration.GuideStep;

import app.ui.screens.AudioProbeViewModel;
import app.ui.screens.ProbeStepTask;

import c2.i1_2;

import i1.q_2;

import j5.Function1;
import j5.Function2;

import k5.Intrinsics;

import org.dallenex.app.monitor.PendingDetection;
import org.dallenex.app.notification.MonitorNotifications;

import v4.Unit;

import x.v_2;

public final class DetectionCallback extends k5.j_2 implements Function2 {
    public final int kind;

    public DetectionCallback(int arg, Object recv, Class owner, String name, String signature, int flags, int extra, int kind2)
     {
        super(arg, recv, owner, name, signature, flags, extra);
        kind = kind2;
     }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (kind) {
        case 0: {
            final PendingDetection detection = (PendingDetection) p1;
            final boolean booleanValue = (Boolean) p2;
            Intrinsics.f("p0", detection);
            return ((MonitorNotifications) this.e).detected(detection, booleanValue);
        }
        case 1: {
            final GuideStep step = (GuideStep) p1;
            final boolean booleanValue = (Boolean) p2;
            Intrinsics.f("p0", step);
            final AudioProbeViewModel audioProbeViewModel = (AudioProbeViewModel) this.e;
            // A step request that arrives while mutableProbing holds true is ignored, and Unit is
            // still returned.
            if (!(Boolean) audioProbeViewModel.mutableProbing.getValue()) {
                u5.w_2.v(androidx.lifecycle.o0_2.g(audioProbeViewModel), null, new ProbeStepTask(audioProbeViewModel, step, booleanValue, null), 3);
            }
            return Unit.a;
        }
        case 2: {
            return a.a_2.m((androidx.room.RoomDatabase) this.e, (Function1) p1, (z4.c_2) p2);
        }
        case 3: {
            return a.a_2.m((androidx.room.RoomDatabase) this.e, (Function1) p1, (z4.c_2) p2);
        }
        default: {
            final q_2 previousState = (q_2) p1;
            final q_2 state = (q_2) p2;
            final p.w_2 node = (p.w_2) this.e;
            // Nothing happens unless node.q_3 is true and the focus flag from a() differs between
            // previousState and state, so repeated states with the same flag are ignored.
            if (node.q_3) {
                final boolean focused = state.a();
                if (focused != previousState.a()) {
                    final Function1 onFocusChange = node.u;
                    if (onFocusChange != null) {
                        onFocusChange.k(focused);
                    }
                    if (focused) {
                        u5.w_2.v(node.t0(), null, new b0.o1_2(node, null, 10), 3);
                        final k5.w_2 holder = new k5.w_2();
                        // g_2.r gets a b0.j_2 holding holder, and whatever it leaves in holder.d
                        // becomes the pinned object; a() is called on it and it is kept in node.w
                        // so the unfocus branch later calls b() on that same object.
                        c2.g_2.r(node, new b0.j_2(21, holder, node));
                        v_2 pinned = (v_2) holder.d;
                        if (pinned != null) {
                            pinned.a();
                        }
                        node.w = pinned;
                        final i1_2 coordinates = node.x;
                        // The observer is told about node.x only when coordinates exist and
                        // S0().q_3 is true; on losing focus it gets null.
                        if (coordinates != null && coordinates.S0().q_3) {
                            final p.x_2 observer = node.J0();
                            if (observer != null) {
                                observer.F0(node.x);
                            }
                        }
                    }
                    else {
                        final v_2 previousPinned = node.w;
                        if (previousPinned != null) {
                            previousPinned.b();
                        }
                        node.w = null;
                        final p.x_2 observer = node.J0();
                        if (observer != null) {
                            observer.F0(null);
                        }
                    }
                    c2.g_2.n(node);
                    final s.j_2 interactionSource = node.t;
                    if (interactionSource != null) {
                        // Each s.d_2 stored in node.v is answered with an s.e_2 built from it
                        // before a newer one is sent or focus is lost, so node.v holds at most one
                        // unanswered event.
                        if (focused) {
                            final s.d_2 previousFocus = node.v;
                            if (previousFocus != null) {
                                node.I0(interactionSource, new s.e_2(previousFocus));
                                node.v = null;
                            }
                            final s.d_2 focus = new s.d_2();
                            node.I0(interactionSource, focus);
                            node.v = focus;
                        }
                        else {
                            final s.d_2 previousFocus = node.v;
                            if (previousFocus != null) {
                                node.I0(interactionSource, new s.e_2(previousFocus));
                                node.v = null;
                            }
                        }
                    }
                }
            }
            return Unit.a;
        }
    }
    }
}

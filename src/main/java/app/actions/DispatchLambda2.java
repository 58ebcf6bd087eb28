/*
 * Dispatches a two-argument call to one of eight behaviors chosen by kind, each reading its
 * captured values from first, second and third with casts fixed by that branch. Kinds 0 to 5 take
 * a Compose composer and Integer change flags: kinds 0, 2, 4 and 5 forward to other composable
 * functions, while 1 and 3 build a card and a button inline. Kind 6 tracks a drag. Any other kind
 * feeds scroll amounts into a running total. Every branch returns v4.n_2.a.
 */
package app.actions;

import app.calibration.SoundEventEntity;
import app.calibration.SoundProfile;
import app.screens.SampleCollector;
import app.ui.screens.AppTheme;
import app.ui.screens.ComposeScreens;
import app.ui.screens.EnrollmentCallbacks;
import app.ui.screens.EnrollmentState;
import app.ui.screens.HistoryState;
import app.ui.screens.ListSectionLambda;
import o0.k4_2;

public final class DispatchLambda2 implements j5.e_2 {
    /**
     * Selects the branch of g; values 0 to 6 have their own cases, and every other value runs the
     * default scroll branch.
     */
    public final int kind;
    /**
     * The three captures have no fixed types: each branch casts them to what it expects, so a kind
     * paired with the wrong values fails with ClassCastException on the first call, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchLambda2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same as the four-argument constructor; the extra int before kind is not stored.
     */
    public DispatchLambda2(Object first, Object second, Object third, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always builds kind 4 and stores the arguments out of parameter order (modifier in first,
     * label in second, value in third) to match the casts in that branch; the int is not stored.
     */
    public DispatchLambda2(String label, String value, d1.r_2 modifier, int ignored) {
        this.kind = 4;
        this.second = label;
        this.third = value;
        this.first = modifier;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                d1.r_2 rootModifier = (d1.r_2) this.first;
                m0.u0_2 manager = (m0.u0_2) second;
                z0.c_2 content = (z0.c_2) this.third;
                r0.r_2 rootComposer = (r0.r_2) p1;
                ((Integer) p2).getClass();
                b0.b1_2.d(rootModifier, manager, content, rootComposer, r0.b_2.w(385));
                return v4.n_2.a;
            case 1:
                EnrollmentState enrollmentState = (EnrollmentState) this.first;
                j5.a_2 action = (j5.a_2) second;
                r0.w0_2 stateHolder = (r0.w0_2) this.third;
                r0.r_2 composer = (r0.r_2) p1;
                int changed = (Integer) p2;
                // The body runs only if composer.N allows it, given bit 0 of the flags and whether
                // the low two bits differ from 2; for changed = 2 it receives (0, false), and when
                // refused Q skips the group.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Only a null slot shows the card; otherwise an empty group under a different
                    // key is opened, so the p(false) after the if/else closes a group on both
                    // paths.
                    if (enrollmentState.slot == null) {
                        composer.V(-1487456269);
                        u.y0_2 padding = new u.y0_2(0);
                        d1.r_2 boxModifier = androidx.compose.foundation.layout.b_2.g(d1.a_2.a(d1.o_2.a, padding), 12, 8);
                        a2.p0_2 measurePolicy = u.m_2.d(d1.c_2.d, false);
                        int hashCode = Long.hashCode(composer.T);
                        r0.k1_2 locals = composer.l();
                        d1.r_2 materializedModifier = d1.a_2.c(boxModifier, composer);
                        c2.j_2.a.getClass();
                        c2.c0_2 nodeFactory = c2.i_2.b;
                        composer.Y();
                        // While composer.S is set a new node is created from the factory;
                        // otherwise i0 reuses the existing one.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        r0.b_2.u(c2.i_2.e, measurePolicy, composer);
                        r0.b_2.u(c2.i_2.d, locals, composer);
                        c2.h_2 setHash = c2.i_2.f;
                        // The hash is rewritten only on insertion or when the stored value differs
                        // from the current one.
                        if (composer.S || !k5.l_2.b(composer.K(), hashCode)) {
                            c4.b_2.p(hashCode, composer, hashCode, setHash);
                        }
                        r0.b_2.u(c2.i_2.c, materializedModifier, composer);
                        a0.d_2 shape = AppTheme.cardShape;
                        r0.m2_2 themeLocal = o0.o0_2.a;
                        // Surface with the theme's card shape, color p, a width-1 border built
                        // from color B, and ListSectionLambda over the action and state holder as
                        // content.
                        k4_2.a(null, shape, ((o0.n0_2) composer.j(themeLocal)).p, 0L, 0.0F, 0.0F, f6.c_2.a(((o0.n0_2) composer.j(themeLocal)).B, 1),
                                z0.h_2.d(244984625, new ListSectionLambda(action, stateHolder), composer), composer, 12582960, 57);
                        // p(true) ends the node started with Y; the p(false) below ends the group
                        // opened by V.
                        composer.p(true);
                    } else {
                        composer.V(1129442669);
                    }
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            case 2:
                HistoryState historyState = (HistoryState) this.first;
                j5.c_2 block = (j5.c_2) second;
                j5.a_2 callback = (j5.a_2) this.third;
                r0.r_2 composer2 = (r0.r_2) p1;
                ((Integer) p2).getClass();
                ComposeScreens.HistoryEntryList(historyState, block, callback, composer2, r0.b_2.w(1));
                return v4.n_2.a;
            case 3:
                r0.w0_2 stateHolder2 = (r0.w0_2) this.first;
                j5.c_2 block2 = (j5.c_2) second;
                SoundEventEntity soundEventEntity = (SoundEventEntity) this.third;
                r0.r_2 composer3 = (r0.r_2) p1;
                int changed3 = (Integer) p2;
                if (composer3.N(changed3 & 1, (changed3 & 3) != 2)) {
                    // The click handler lives in a composer slot and is rebuilt only when one of
                    // the three captures changed or the slot is empty, so recomposition with the
                    // same inputs reuses the same SampleCollector.
                    boolean invalid = composer3.f(stateHolder2) | composer3.f(block2) | composer3.f(soundEventEntity);
                    Object onClick = composer3.K();
                    if (invalid || onClick == r0.n_2.a) {
                        onClick = new SampleCollector(block2, soundEventEntity, stateHolder2, 2);
                        composer3.f0(onClick);
                    }
                    o0.p_2.i((j5.a_2) onClick, null, false, null, null, null, ComposeScreens.buttonContent, composer3, 805306368, 510);
                } else {
                    composer3.Q();
                }
                return v4.n_2.a;
            case 4:
                String label = (String) second;
                String value = (String) this.third;
                d1.r_2 rowModifier = (d1.r_2) this.first;
                r0.r_2 composer4 = (r0.r_2) p1;
                ((Integer) p2).getClass();
                ComposeScreens.LabelValueRow(label, value, rowModifier, composer4, r0.b_2.w(1));
                return v4.n_2.a;
            case 5:
                SoundProfile soundProfile = (SoundProfile) this.first;
                EnrollmentState enrollmentState2 = (EnrollmentState) second;
                EnrollmentCallbacks enrollmentCallbacks = (EnrollmentCallbacks) this.third;
                r0.r_2 composer5 = (r0.r_2) p1;
                ((Integer) p2).getClass();
                ComposeScreens.ProfileDetails(soundProfile, enrollmentState2, enrollmentCallbacks, composer5, r0.b_2.w(1));
                return v4.n_2.a;
            case 6:
                r.c0_2 dragNode = (r.c0_2) this.first;
                k5.v_2 lastPosition = (k5.v_2) second;
                x1.d_2 velocityTracker = (x1.d_2) this.third;
                w1.s_2 change = (w1.s_2) p1;
                j1.b_2 dragDelta = (j1.b_2) p2;
                // Compares the node's current position with the last recorded one; when it moved,
                // the difference is added to dragNode.A so the accumulated offset includes
                // movement of the node itself.
                long position = c2.g_2.u(dragNode).b(0L);
                if (!j1.b_2.b(position, lastPosition.d)) {
                    long moved = j1.b_2.d(position, lastPosition.d);
                    dragNode.A = j1.b_2.e(dragNode.A, moved);
                }
                // Stored on every call, so the next call sees only movement since this one.
                lastPosition.d = position;
                w4.x_2.c(velocityTracker, change, dragNode.A);
                w5.v_2 channel = dragNode.x;
                // With no channel the delta is dropped; the velocity tracker update above still
                // happens.
                if (channel != null) {
                    channel.k(new r.n_2(dragDelta.a));
                }
                return v4.n_2.a;
            default:
                k5.t_2 accumulated = (k5.t_2) this.first;
                r.p1_2 scrollLogic = (r.p1_2) second;
                r.n1_2 scrollScope = (r.n1_2) this.third;
                float amount = (Float) p1;
                ((Float) p2).getClass();
                // amount is a running total, so only the part not yet in accumulated.d is
                // requested, and what targetLogic consumes is added back; e.g. amount 10 with 4
                // accumulated requests 6, and if all 6 are consumed accumulated becomes 10 and a
                // repeated 10 requests 0. p2 is only cast.
                long delta = scrollLogic.h(scrollLogic.d(amount - accumulated.d));
                r.p1_2 targetLogic = scrollScope.a;
                float consumed = scrollLogic.d(scrollLogic.g(targetLogic.c(targetLogic.k, delta, 1)));
                accumulated.d += consumed;
                return v4.n_2.a;
        }
    }
}

/*
 * A restart lambda holding the arguments of one of three composable calls. Each constructor fixes
 * the variant by its parameter types, and g calls the matching function with the stored subject,
 * action and enabled flag. The stored flags are passed on with bit 0x1 forced on through r0.b_2.w,
 * while the incoming changed value is only unboxed.
 */
package app.ui.screens;

import org.dallenex.app.monitor.PendingDetection;

public final class ContentWrapper implements j5.e_2 {
    public final int variant;
    /**
     * subject and action are stored as Object, and g casts them back to the types that its
     * variant's constructor took, so each variant number must stay paired with its constructor.
     */
    public final Object subject;
    public final Object action;
    public final boolean enabled;
    public final int changedFlags;

    public ContentWrapper(final PendingDetection subject, final boolean enabled, final j5.a_2 action, final int changedFlags) {
        this.variant = 0;
        this.subject = subject;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1 takes the action before the flag, while variant 0 takes the flag first; call sites
     * must match each order.
     */
    public ContentWrapper(final d1.r_2 subject, final j5.a_2 action, final boolean enabled, final int changedFlags) {
        this.variant = 1;
        this.subject = subject;
        this.action = action;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 2 starts with the flag and takes a y2.j_2 target and an m0.u0_2 handler.
     */
    public ContentWrapper(final boolean enabled, final y2.j_2 subject, final m0.u0_2 action, final int changedFlags) {
        this.variant = 2;
        this.enabled = enabled;
        this.subject = subject;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                final PendingDetection pendingDetection = (PendingDetection) this.subject;
                final j5.a_2 onAction = (j5.a_2) this.action;
                final r0.r_2 composer = (r0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                // Setting bit 0x1 means, for example, that changedFlags 0x6 becomes 0x7 before
                // conversion; an unboxed null changedArg would already have thrown above.
                m0_2.q(pendingDetection, this.enabled, onAction, composer, r0.b_2.w(this.changedFlags | 0x1));
                return v4.n_2.a;
            }
            case 1: {
                final d1.r_2 modifier = (d1.r_2) this.subject;
                final j5.a_2 onAction = (j5.a_2) this.action;
                final r0.r_2 composer = (r0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                a.a_2.h(modifier, onAction, this.enabled, composer, r0.b_2.w(this.changedFlags | 0x1));
                return v4.n_2.a;
            }
            default: {
                final y2.j_2 target = (y2.j_2) this.subject;
                final m0.u0_2 handler = (m0.u0_2) this.action;
                final r0.r_2 composer = (r0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                // Same pattern for the third variant: the stored flag, target and handler go to
                // f6.c_2.h in that order.
                f6.c_2.h(this.enabled, target, handler, composer, r0.b_2.w(this.changedFlags | 0x1));
                return v4.n_2.a;
            }
        }
    }
}

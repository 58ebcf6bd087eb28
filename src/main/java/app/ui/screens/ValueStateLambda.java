/*
 * Groups five callbacks over one state holder and picks one by caseIndex. Cases 0, 1 and 2 each
 * draw a button through o0.p_2.i with dismiss, confirm or clear content; the click action is a
 * ValueSupplier over the state with codes 4, 11 and 10. Case 3 draws a length counter for the
 * String in the state. Any other caseIndex takes an anchor box and a bounds box, finds where their
 * overlap centre lies as fractions of the bounds, and stores both fractions packed into a k1.k0_2
 * in the state.
 */
package app.ui.screens;

import app.actions.ValueSupplier;
import o0.s4_2;

public final class ValueStateLambda implements j5.e_2 {
    public final int caseIndex;
    public final r0.w0_2 valueState;

    public ValueStateLambda(r0.w0_2 valueState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueState = valueState;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        r0.s0_2 empty = r0.n_2.a;
        Object unit = v4.n_2.a;
        r0.w0_2 valueState = this.valueState;
        switch (this.caseIndex) {
            case 0: {
                r0.r_2 composer = (r0.r_2) p1;
                int changed = ((Number) p2).intValue();
                // If composer.N returns false for the low bit of changed and the test (changed &
                // 3) != 2, only composer.Q() runs and no button is drawn; cases 1 to 3 check the
                // same way.
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                    return unit;
                } else {
                    // The click action returned by K is reused unless composer.f(valueState)
                    // returns true or K gives the sentinel; in that case ValueSupplier(valueState,
                    // 4) is built, passed to f0 and used. Cases 1 and 2 repeat this with codes 11
                    // and 10.
                    boolean stateChanged = composer.f(valueState);
                    Object onClick = composer.K();
                    if (!stateChanged && onClick != empty) {
                        o0.p_2.i((j5.a_2) onClick, null, false, null, null, null, AlertScreens.dismissButtonContent, composer, 805306368, 510);
                        return unit;
                    } else {
                        onClick = new ValueSupplier(valueState, 4);
                        composer.f0(onClick);
                        o0.p_2.i((j5.a_2) onClick, null, false, null, null, null, AlertScreens.dismissButtonContent, composer, 805306368, 510);
                        return unit;
                    }
                }
            }
            case 1: {
                r0.r_2 composer = (r0.r_2) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                    return unit;
                } else {
                    boolean stateChanged = composer.f(valueState);
                    Object onClick = composer.K();
                    if (!stateChanged && onClick != empty) {
                        o0.p_2.i((j5.a_2) onClick, null, false, null, null, null, AlertScreens.confirmButtonContent, composer, 805306368, 510);
                        return unit;
                    } else {
                        onClick = new ValueSupplier(valueState, 11);
                        composer.f0(onClick);
                        o0.p_2.i((j5.a_2) onClick, null, false, null, null, null, AlertScreens.confirmButtonContent, composer, 805306368, 510);
                        return unit;
                    }
                }
            }
            case 2: {
                r0.r_2 composer = (r0.r_2) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                    return unit;
                } else {
                    boolean stateChanged = composer.f(valueState);
                    Object onClick = composer.K();
                    if (!stateChanged && onClick != empty) {
                        o0.p_2.i((j5.a_2) onClick, null, false, null, null, null, AlertScreens.clearButtonContent, composer, 805306368, 510);
                        return unit;
                    } else {
                        onClick = new ValueSupplier(valueState, 10);
                        composer.f0(onClick);
                        o0.p_2.i((j5.a_2) onClick, null, false, null, null, null, AlertScreens.clearButtonContent, composer, 805306368, 510);
                        return unit;
                    }
                }
            }
            // The counter casts the state value to String and calls length(), so the state must
            // hold a non-null String; the 60 is only displayed here.
            case 3: {
                r0.r_2 composer = (r0.r_2) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                } else {
                    // Character counter: current length out of 60.
                    s4_2.b(a.a_2.E(((String) valueState.getValue()).length(), 0, composer) + "/" + a.a_2.E(60.0, 0, composer), null, 0L,
                            0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }

                return unit;
            }
            default: {
                z2.k_2 anchor = (z2.k_2) p1;
                z2.k_2 bounds = (z2.k_2) p2;
                float margin = o0.l1_2.a;
                int left = bounds.a;
                int bottom = bounds.d;
                int right = bounds.c;
                int top = bounds.b;
                int anchorRight = anchor.c;
                int anchorTop = anchor.b;
                int anchorBottom = anchor.d;
                int anchorLeft = anchor.a;
                // Fractions of the bounds' size where the anchor's overlap centre lies.
                float pivotY = 1.0F;
                float pivotX;
                // Horizontal: bounds wholly right of the anchor (left >= anchorRight) give 0 and
                // bounds wholly left of it (right <= anchorLeft) give 1. Otherwise the result is
                // the overlap midpoint, found by integer division, minus left and divided by
                // bounds.c(); a zero divisor gives 0. For example, left 0, right 100, an anchor
                // from 20 to 60 and bounds.c() of 100 give (60 + 20) / 2 = 40, so 0.4.
                if (left < anchorRight) {
                    if (right <= anchorLeft) {
                        pivotX = 1.0F;
                    } else if (bounds.c() != 0) {
                        int max = Math.max(anchorLeft, left);
                        pivotX = (float) ((Math.min(anchor.c, right) + max) / 2 - left) / bounds.c();
                    } else {
                        pivotX = 0.0F;
                    }
                } else {
                    pivotX = 0.0F;
                }
                // Vertical uses the same overlap rule with bounds.b(), except that bounds wholly
                // above the anchor (bottom <= anchorTop) keep the starting 1 and bounds wholly
                // below it (top >= anchorBottom) give 0.
                if (top < anchorBottom) {
                    if (bottom > anchorTop) {
                        if (bounds.b() != 0) {
                            int max = Math.max(anchorTop, top);
                            pivotY = (float) ((Math.min(anchorBottom, bottom) + max) / 2 - top) / bounds.b();
                        } else {
                            pivotY = 0.0F;
                        }
                    }
                } else {
                    pivotY = 0.0F;
                }

                // The raw bits of pivotX fill the high 32 bits and those of pivotY the low 32; the
                // 0xffffffffL mask keeps a pivotY bit pattern with its top bit set from
                // sign-extending over pivotX.
                long packed = (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                valueState.setValue(new k1.k0_2(packed));
                return unit;
            }
        }
    }
}

/*
 * A composable lambda that emits one layout node whose modifier chain starts from a background
 * made from the stored colour and alpha and ends with a padding step of 24. Inside it sits a
 * k4_2.a surface with a fixed colour, capped by m(600), whose body is a keyed
 * DetectionDialogContent built from the pending detection and its action.
 */
package app.ui.screens;

import o0.k4_2;
import o0.m3_2;

import org.dallenex.app.monitor.PendingDetection;

public final class PendingDetectionContent implements j5.e_2 {
    public final long backgroundColor;
    public final float backgroundAlpha;
    public final PendingDetection detection;
    public final j5.a_2 onAction;

    public PendingDetectionContent(final long backgroundColor, final float backgroundAlpha, final PendingDetection detection, final j5.a_2 onAction) {
        this.backgroundColor = backgroundColor;
        this.backgroundAlpha = backgroundAlpha;
        this.detection = detection;
        this.onAction = onAction;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        final r0.r_2 composer = (r0.r_2) composerArg;
        final int changed = (Integer) changedArg;
        // Composes only when N allows it, given bit 0x1 and whether (changed & 0x3) differs from
        // 0x2; otherwise Q skips.
        if (composer.N(changed & 0x1, (changed & 0x3) != 0x2)) {
            // The colour passed on is built from backgroundColor with backgroundAlpha through
            // k1.r_2.b, so an alpha of 0 gives a fully transparent background.
            final d1.r_2 modifier = androidx.compose.foundation.layout.b_2.f(d1.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                    k1.r_2.b(this.backgroundColor, this.backgroundAlpha), k1.e0_2.a_3), new u.y0_2(2)), 24);
            final a2.p0_2 measurePolicy = u.m_2.d(d1.c_2.h, false);
            // Inlined layout node: create or reuse it, then apply measure policy, locals and modifier.
            final int compositeKeyHash = Long.hashCode(composer.T);
            final r0.k1_2 localMap = composer.l();
            final d1.r_2 materialized = d1.a_2.c(modifier, composer);
            c2.j_2.a.getClass();
            final c2.c0_2 factory = c2.i_2.b;
            composer.Y();
            // When composer.S is true the node is inserted with the factory; otherwise the
            // existing node is reused through i0, and the setters below run in either case.
            if (composer.S) {
                composer.k(factory);
            }
            else {
                composer.i0();
            }
            r0.b_2.u(c2.i_2.e, measurePolicy, composer);
            r0.b_2.u(c2.i_2.d, localMap, composer);
            final c2.h_2 setCompositeKeyHash = c2.i_2.f;
            // The key hash is written only when inserting or when the stored value differs from
            // the current hash, which avoids a write on every recomposition.
            if (composer.S || !k5.l_2.b(composer.K(), compositeKeyHash)) {
                c4.b_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            r0.b_2.u(c2.i_2.c, materialized, composer);
            final d1.r_2 cardModifier = androidx.compose.foundation.layout.c_2.m(600).g(androidx.compose.foundation.layout.c_2.a);
            final long surfaceColor = k1.e0_2.d(4279440672L);
            // The surface takes shape e from the composition local read through m3_2.a, and the
            // fixed surface colour defined just above.
            k4_2.a(cardModifier, ((o0.l3_2) composer.j(m3_2.a)).e, surfaceColor, 0L, 0.0F, 0.0F, null,
                    z0.h_2.d(2119676258, new DetectionDialogContent(this.detection, this.onAction, 0), composer), composer, 12583302, 120);
            // p(true) closes the node group opened by Y(), so the two calls must stay paired.
            composer.p(true);
        }
        else {
            composer.Q();
        }
        return v4.n_2.a;
    }
}

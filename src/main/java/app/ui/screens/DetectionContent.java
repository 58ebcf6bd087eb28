/*
 * Draws parts of a pending-detection view, with the selector choosing among three bodies. One
 * calls AlertSoundList directly, one builds a 48-unit element tinted from the detection's accent
 * colour, and one lays out a column holding the sound list and an explanatory line. Every body
 * reads the detection object shared by the instance each time g runs.
 */
package app.ui.screens;

import o0.s4_2;

import org.dallenex.app.R;
import org.dallenex.app.monitor.PendingDetection;

public final class DetectionContent implements j5.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final PendingDetection detection;

    public DetectionContent(PendingDetection detection, int classId) {
        this.classId = 0;
        this.detection = detection;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    r0.r_2 composer = (r0.r_2) composerArg;
                    // This body takes its flags from r0.b_2.w(1) instead of the incoming
                    // changedArg. As a result the list is drawn on every call, without the guard
                    // the other branches use.
                    int changedFlags = r0.b_2.w(1);
                    ComposeScreens.AlertSoundList(detection, composer, changedFlags);
                    return v4.n_2.a;
                }
            case 1:
                {
                    r0.r_2 composer = (r0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // The accent's argb value is read from the detection on each pass, so a
                        // changed accent shows on the next pass; the size constant here is 48.
                        u.m_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.h(d1.o_2.a, 48),
                                k1.r_2.b(k1.e0_2.d(detection.getAccent().argb), 1.0F), a0.e_2.a), composer, 0);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            default:
                {
                    r0.r_2 composer = (r0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        d1.r_2 modifierScroll = a.a_2.S(d1.o_2.a, a.a_2.M(composer));
                        // Children of this column are spaced by 16.
                        u.r_2 measurePolicyColumn = u.q_2.a(u.j_2.g(16), composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        r0.k1_2 localMap = composer.l();
                        d1.r_2 modifierMaterialize = d1.a_2.c(modifierScroll, composer);
                        c2.c0_2 nodeConstructor = c2.i_2.b;
                        // Emits the column layout node and applies its policy, locals and modifier.
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.i0();
                        }
                        r0.b_2.u(c2.i_2.e, measurePolicyColumn, composer);
                        r0.b_2.u(c2.i_2.d, localMap, composer);
                        c2.h_2 keyHashSetter = c2.i_2.f;
                        if (composer.S || !k5.l_2.b(composer.K(), hashCode)) {
                            c4.b_2.p(hashCode, composer, hashCode, keyHashSetter);
                        }
                        r0.b_2.u(c2.i_2.c, modifierMaterialize, composer);
                        // Content is emitted after the node setup and before composer.p(true); new
                        // children of this column belong in that span.
                        ComposeScreens.AlertSoundList(detection, composer, 0);
                        s4_2.b(a.a_2.O(R.string.detection_dialog_02, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 262142);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
        }
    }

    /**
     * Stores the given selector; the byte parameter is not read and only gives this constructor a
     * distinct signature.
     */
    public DetectionContent(PendingDetection detection, int classId, byte marker) {
        this.classId = classId;
        this.detection = detection;
    }
}

/*
 * Builds one of three list or card bodies, picked by variant. Variant 0 draws a filled button
 * enabled from a boolean state and the captured flag. Variant 1 lays out a sound-slot card row by
 * hand, with a status icon, a weighted text column holding the profile title and status, and a
 * trailing open icon. Variant 2 draws a text field bound to a name state, enabled according to the
 * enrollment state. The subject and extra fields change type with the variant, so they must match
 * it.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.calibration.SoundProfile;

import o0.s4_2;
import o0.v4_2;
import o0.w4_2;

import org.dallenex.app.R;
import org.dallenex.domain.SoundSlot;

public final class MonitorScreenLambda implements j5.f_2 {
    public final int variant;
    public final boolean flag;
    public final Object subject;
    public final Object extra;

    /**
     * General constructor: the variant is taken as given, so subject and extra must already fit
     * it. Variant 0 needs a j5.a_2 and an r0.w0_2 of Boolean; variant 1 needs a SoundProfile or
     * null and a SoundSlot.
     */
    public MonitorScreenLambda(int variant, Object subject, Object extra, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.subject = subject;
        this.extra = extra;
    }

    /**
     * Sets variant 2 with the enrollment state and a String-valued name state.
     */
    public MonitorScreenLambda(EnrollmentState enrollmentState, boolean flag, r0.w0_2 nameState) {
        this.variant = 2;
        this.subject = enrollmentState;
        this.flag = flag;
        this.extra = nameState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                j5.a_2 onClick = (j5.a_2) this.subject;
                androidx.compose.runtime.State enabledState = (r0.w0_2) this.extra;
                w.c_2 lazyItemScope = (w.c_2) obj;
                r0.r_2 composer = (r0.r_2) obj2;
                int changed = (Integer) obj3;
                k5.l_2.f("$this$item", lazyItemScope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    d1.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 56, Float.NaN);
                    boolean enabledValue = (Boolean) enabledState.getValue();
                    boolean flag = this.flag;
                    // The button is enabled only when the state holds true and flag is false, so
                    // state true with flag true gives false. The same flag goes to
                    // SetupLabelLambda for the label.
                    AlertScreens.FilledButton(onClick, buttonModifier, enabledValue && !flag, z0.h_2.d(-480707478, new SetupLabelLambda(0, flag), composer), composer, 3120, 0);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            }
            case 1: {
                SoundProfile soundProfile = (SoundProfile) this.subject;
                // The slot number is read before the composer check, so extra must be a SoundSlot
                // even when nothing is drawn. Subject may be null, as the later checks show.
                int slotNumber = ((SoundSlot) this.extra).number;
                u.s_2 cardScope = (u.s_2) obj;
                r0.r_2 composer = (r0.r_2) obj2;
                int changed = (Integer) obj3;
                k5.l_2.f("$this$OutlinedCard", cardScope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    d1.o_2 baseModifier = d1.o_2.a;
                    d1.r_2 rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.f(baseModifier, 16), 48, Float.NaN);
                    d1.i_2 verticalAlignment = d1.c_2.n;
                    u.q0_2 rowPolicy = u.p0_2.a(u.j_2.g(12), verticalAlignment, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    r0.k1_2 rowLocals = composer.l();
                    d1.r_2 rowMaterialized = d1.a_2.c(rowModifier, composer);
                    c2.j_2.a.getClass();
                    c2.c0_2 nodeFactory = c2.i_2.b;
                    // For the row node, composer.Y() is called first. A new node then comes from
                    // nodeFactory when composer.S is true; otherwise composer.i0() is called. Next
                    // the policy, locals, hash and modifier setters are applied in that order. The
                    // column below repeats this sequence.
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    c2.h_2 setPolicy = c2.i_2.e;
                    r0.b_2.u(setPolicy, rowPolicy, composer);
                    c2.h_2 setLocals = c2.i_2.d;
                    r0.b_2.u(setLocals, rowLocals, composer);
                    c2.h_2 setHash = c2.i_2.f;
                    // The hash setter runs when composer.S is true or k5.l_2.b(composer.K(),
                    // rowHash) is false.
                    if (composer.S || !k5.l_2.b(composer.K(), rowHash)) {
                        c4.b_2.p(rowHash, composer, rowHash, setHash);
                    }
                    c2.h_2 setModifier = c2.i_2.c;
                    r0.b_2.u(setModifier, rowMaterialized, composer);
                    AlertScreens.StatusIcon(AppIcons.soundWave, null, this.flag, composer, 6, 2);
                    // With the fixed weight 1.0, the test 1.0 <= 0.0 is false and the double
                    // negation keeps it false, so v.a_2.a is not called.
                    if (!(!(((double) 1.0f) <= 0.0d))) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill true makes the text column take the row width left
                    // over after the status icon and the trailing open icon.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    u.r_2 columnPolicy = u.q_2.a(u.j_2.g(4), composer, 6);
                    int columnHash = Long.hashCode(composer.T);
                    r0.k1_2 columnLocals = composer.l();
                    d1.r_2 columnMaterialized = d1.a_2.c(layoutWeightElement, composer);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    r0.b_2.u(setPolicy, columnPolicy, composer);
                    r0.b_2.u(setLocals, columnLocals, composer);
                    if (composer.S || !k5.l_2.b(composer.K(), columnHash)) {
                        c4.b_2.p(columnHash, composer, columnHash, setHash);
                    }
                    r0.b_2.u(setModifier, columnMaterialized, composer);
                    // The title is the profile's name when present. With no profile or a null name
                    // it falls back to monitor_screens_30 formatted with the slot number, so slot
                    // 2 shows that text with 2.
                    String title = soundProfile != null ? soundProfile.details.name : null;
                    if (title == null) {
                        composer.V(-2050461753);
                        title = a.a_2.O(R.string.monitor_screens_30, new Object[]{slotNumber}, composer);
                    } else {
                        composer.V(-2050462559);
                    }
                    composer.p(false);
                    r0.m2_2 typographyLocal = w4_2.a;
                    s4_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((v4_2) composer.j(typographyLocal)).h, composer, 0, 131070);
                    String status;
                    // With no profile the status is monitor_screens_31. Otherwise
                    // monitor_screens_32 is formatted with the slot number and a state text:
                    // monitor_screens_33 when the profile is disabled, monitor_screens_34 when it
                    // is enabled and isUsable(), and monitor_screens_35 otherwise.
                    if (soundProfile == null) {
                        composer.V(-2050457510);
                        status = a.a_2.O(R.string.monitor_screens_31, new Object[0], composer);
                    } else {
                        composer.V(-2050456113);
                        Integer slot = slotNumber;
                        String profileState;
                        // Each inner branch calls composer.p(false) itself, while the outer
                        // composer.V is followed by the composer.p(false) after the whole if.
                        if (!soundProfile.details.enabled) {
                            composer.V(-2050453190);
                            profileState = a.a_2.O(R.string.monitor_screens_33, new Object[0], composer);
                            composer.p(false);
                        } else if (soundProfile.isUsable()) {
                            composer.V(-2050451014);
                            profileState = a.a_2.O(R.string.monitor_screens_34, new Object[0], composer);
                            composer.p(false);
                        } else {
                            composer.V(-2050449126);
                            profileState = a.a_2.O(R.string.monitor_screens_35, new Object[0], composer);
                            composer.p(false);
                        }
                        status = a.a_2.O(R.string.monitor_screens_32, new Object[]{slot, profileState}, composer);
                    }
                    composer.p(false);
                    n2.m0_2 statusStyle = ((v4_2) composer.j(typographyLocal)).l;
                    r0.m2_2 colorsLocal = o0.o0_2.a;
                    s4_2.b(status, null, ((o0.n0_2) composer.j(colorsLocal)).s, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 131066);
                    // The two composer.p(true) calls come after the column's texts and after the
                    // open icon, matching the column's and then the row's composer.Y() in reverse
                    // order.
                    composer.p(true);
                    o0.c1_2.b(AppIcons.open, androidx.compose.foundation.layout.c_2.h(baseModifier, 20), ((o0.n0_2) composer.j(colorsLocal)).s, composer, 438, 0);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            }
            default: {
                EnrollmentState enrollmentState = (EnrollmentState) this.subject;
                r0.w0_2 nameState = (r0.w0_2) this.extra;
                w.c_2 lazyItemScope = (w.c_2) obj;
                r0.r_2 composer = (r0.r_2) obj2;
                int changed = (Integer) obj3;
                k5.l_2.f("$this$item", lazyItemScope);
                boolean inputEnabled = false;
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    String value = (String) nameState.getValue();
                    // Input is enabled only when the enrollment is neither busy nor recording and
                    // has no draft; any one of these keeps it disabled.
                    if (!enrollmentState.busy && !enrollmentState.recording && enrollmentState.draft == null) {
                        inputEnabled = true;
                    }
                    boolean notFlag = !this.flag;
                    d1.r_2 fillElement = androidx.compose.foundation.layout.c_2.a;
                    boolean stateChanged = composer.f(nameState);
                    Object onValueChange = composer.K();
                    // The b0.x1_2 change handler over nameState is rebuilt and stored only when
                    // composer.f(nameState) is true or the slot holds r0.n_2.a; otherwise the
                    // stored one is reused.
                    if (stateChanged || onValueChange == r0.n_2.a) {
                        onValueChange = new b0.x1_2(nameState, 9);
                        composer.f0(onValueChange);
                    }
                    o0.k2_2.a(value, (j5.c_2) onValueChange, fillElement, inputEnabled, null, AlertScreens.fieldLabel, AlertScreens.fieldPlaceholder, null, notFlag, null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8249136);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            }
        }
    }
}

/*
 * Renders the single-record section from EnrollmentState, the callbacks object, the chosen sound
 * type and the current SoundProfile. The list-item variant builds a variant 1 copy with the same
 * fields and passes it as SectionCard content under the single_record_title string. Variant 1
 * shows an intro line and an optional profile hint, then one of three states. While recording it
 * shows a countdown, while finishing a progress indicator. When idle it shows either
 * QuickSetupStatus for a pending draft, or a record button plus a button for the newest target
 * sample.
 */
package app.ui.screens;

import java.util.ArrayList;
import java.util.ListIterator;

import app.calibration.SoundProfile;
import app.calibration.StoredSample;
import app.monitoring.MonitorState;
import app.music.SampleQuality;
import app.music.SampleRole;
import app.music.SoundType;
import app.recording.SampleClickAction;
import o0.s4_2;

import org.dallenex.app.R;

public final class SingleRecordContent implements j5.f_2 {
    public final int variant;
    /**
     * When true, the hint text appears and the record button is disabled, even if every other
     * condition holds.
     */
    public final boolean showProfileHint;
    public final EnrollmentState state;
    /**
     * Supplies onFinishRecording for the countdown and the packs value checked before recording,
     * and both button actions capture it.
     */
    public final EnrollmentCallbacks profileSource;
    public final SoundType mode;
    public final SoundProfile setup;
    public final boolean enabled;
    public final MonitorState recordingInfo;
    /**
     * Read as a String only on the draft path; the record action also captures it.
     */
    public final r0.w0_2 selectedTarget;

    public SingleRecordContent(boolean showProfileHint, EnrollmentState state, EnrollmentCallbacks profileSource, SoundType mode, SoundProfile setup, boolean enabled, MonitorState recordingInfo, r0.w0_2 selectedTarget, int variant) {
        this.variant = variant;
        this.showProfileHint = showProfileHint;
        this.state = state;
        this.profileSource = profileSource;
        this.mode = mode;
        this.setup = setup;
        this.enabled = enabled;
        this.recordingInfo = recordingInfo;
        this.selectedTarget = selectedTarget;
    }

    // Variant 0 is the lazy list item holding the section card; variant 1 is the card's content.
    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        r0.r_2 composer;
        switch (this.variant) {
            case 0:
                composer = (r0.r_2) p2;
                int itemChanged = ((Number) p3).intValue();
                w.c_2 itemScope = (w.c_2) p1;
                k5.l_2.f("$this$item", itemScope);
                // If composer.N returns false for the item flags, only composer.Q() runs and no
                // card is drawn; otherwise a variant 1 copy is rebuilt on each pass and wrapped by
                // z0.h_2.d as the card content.
                if (!composer.N(itemChanged & 1, (itemChanged & 17) != 16)) {
                    composer.Q();
                } else {
                    AlertScreens.SectionCard(a.a_2.O(R.string.single_record_title, new Object[0], composer),
                            z0.h_2.d(-1642065692, new SingleRecordContent(this.showProfileHint, this.state, this.profileSource, this.mode, this.setup, this.enabled, this.recordingInfo, this.selectedTarget, 1), composer),
                            composer, 48);
                }

                return v4.n_2.a;
            default:
                composer = (r0.r_2) p2;
                int changed = ((Number) p3).intValue();
                u.s_2 cardScope = (u.s_2) p1;
                k5.l_2.f("$this$SectionCard", cardScope);
                if (!composer.N(changed & 1, (changed & 17) != 16)) {
                    composer.Q();
                } else {
                    s4_2.b(a.a_2.O(R.string.single_record_intro, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 262142);
                    boolean showProfileHint = this.showProfileHint;
                    if (showProfileHint) {
                        composer.V(-1772129688);
                        s4_2.b(a.a_2.O(R.string.profile_screens_32, new Object[0], composer), null, 0L, 0L, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.V(890137278);
                    }

                    composer.p(false);
                    EnrollmentState state = this.state;
                    boolean recording = state.recording;
                    boolean finishing = state.finishing;
                    EnrollmentCallbacks callbacks = this.profileSource;
                    // Recording wins over finishing: with both flags set, only CountdownTimer is
                    // drawn, and it receives state.finishing as its second argument.
                    if (recording) {
                        composer.V(-1772126482);
                        AlertScreens.CountdownTimer(state.elapsedMs, state.finishing, callbacks.onFinishRecording, composer, 0);
                        composer.p(false);
                    } else if (finishing) {
                        composer.V(-1772123020);
                        o0.w2.c(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, composer, 6);
                        composer.p(false);
                    } else {
                        // A non-null draft sends the idle path to QuickSetupStatus; the record and
                        // sample buttons appear only when draft is null.
                        SampleQuality problem = state.draft;
                        SoundType mode = this.mode;
                        r0.w0_2 selectedTarget = this.selectedTarget;
                        if (problem == null) {
                            composer.V(898962327);
                            SoundProfile setup = this.setup;
                            // The quick_setup_screen_06 line appears only if setup.isUsable()
                            // returns true.
                            if (setup.isUsable()) {
                                composer.V(-1772116501);
                                s4_2.b(a.a_2.O(R.string.quick_setup_screen_06, new Object[0], composer), null, 0L, 0L, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                            } else {
                                composer.V(890137278);
                            }

                            composer.p(false);
                            boolean canRecord;
                            // Record is enabled only when enabled is true, no profile hint is
                            // shown, callbacks.packs is non-null and recordingInfo.ready is true;
                            // if any of these fails, the button is still drawn but disabled.
                            if (this.enabled && !showProfileHint && callbacks.packs != null && this.recordingInfo.ready) {
                                canRecord = true;
                            } else {
                                canRecord = false;
                            }

                            d1.r_2 recordModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                                    56, Float.NaN);
                            // A new SubmitNameAction is built and passed to composer.f0 when
                            // composer.h(callbacks), composer.f(selectedTarget) or
                            // composer.d(mode.ordinal()) returns true, or when K returns the
                            // sentinel. The non-short-circuit | makes all three calls run on every
                            // pass.
                            boolean recordInvalid = composer.h(callbacks) | composer.f(selectedTarget) | composer.d(mode.ordinal());
                            Object recordAction = composer.K();
                            r0.s0_2 empty = r0.n_2.a;
                            if (recordInvalid || recordAction == empty) {
                                recordAction = new SubmitNameAction(callbacks, mode, selectedTarget, 0);
                                composer.f0(recordAction);
                            }
                            AlertScreens.FilledButton((j5.a_2) recordAction, recordModifier, canRecord, z0.h_2.d(201179061, new RecordLabelLambda(setup, 0), composer), composer, 3120, 0);

                            // Newest sample recorded as a target, searched from the end of the list.
                            ArrayList samples = setup.samples;
                            // Iterating backward from size() makes the first TARGET found the last
                            // one in list order. With kinds [TARGET a, other, TARGET b, other] it
                            // returns b, and an empty list or one with no TARGET leaves candidate
                            // null.
                            ListIterator iterator = samples.listIterator(samples.size());
                            Object candidate;
                            do {
                                if (!iterator.hasPrevious()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.previous();
                            } while (((StoredSample) candidate).kind != SampleRole.TARGET);
                            StoredSample lastTarget = (StoredSample) candidate;
                            if (lastTarget != null) {
                                composer.V(899652604);
                                // Duration is passed in seconds as a double, so 2350 ms becomes
                                // 2.35, which a.a_2.E formats with 1 as its second argument;
                                // createdAt goes through a.a_2.D with 3 and 3.
                                s4_2.b(a.a_2.O(R.string.profile_screens_53,
                                        new Object[]{a.a_2.E(lastTarget.durationMs / 1000.0, 1, composer), a.a_2.D(lastTarget.createdAt, 3, 3, composer, 0)},
                                        composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                                boolean canUseSample;
                                // This branch runs only when finishing is false, so the button
                                // state rests on state.playing: null or equal to lastTarget.id
                                // enables it, and any other id disables it.
                                if (!finishing) {
                                    String selectedId = state.playing;
                                    if (selectedId == null || selectedId.equals(lastTarget.id)) {
                                        canUseSample = true;
                                    } else {
                                        canUseSample = false;
                                    }
                                } else {
                                    canUseSample = false;
                                }
                                d1.r_2 sampleModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                                        52, Float.NaN);
                                // The sample action is rebuilt when composer.h(state),
                                // composer.f(lastTarget) or composer.h(callbacks) returns true, or
                                // when K gives the sentinel; SampleClickAction and
                                // SampleButtonContent both receive index 3.
                                boolean sampleInvalid = composer.h(state) | composer.f(lastTarget) | composer.h(callbacks);
                                Object sampleAction = composer.K();
                                if (sampleInvalid || sampleAction == empty) {
                                    sampleAction = new SampleClickAction(state, lastTarget, callbacks, 3);
                                    composer.f0(sampleAction);
                                }
                                AlertScreens.OutlinedButton((j5.a_2) sampleAction, sampleModifier, canUseSample, z0.h_2.d(631261745, new SampleButtonContent(3, state, lastTarget), composer), composer, 3120,
                                        0);
                            } else {
                                composer.V(890137278);
                            }
                            composer.p(false);
                            composer.p(false);
                        } else {
                            composer.V(-1772120086);
                            // The value of selectedTarget is cast to String, so it must hold a
                            // String or null whenever a draft exists.
                            AlertScreens.QuickSetupStatus(state, callbacks, (String) selectedTarget.getValue(), mode, composer, 0);
                            composer.p(false);
                        }
                    }
                }

                return v4.n_2.a;
        }

    }
}

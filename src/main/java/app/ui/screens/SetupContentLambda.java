/*
 * Renders the single-recording setup card in two layers chosen by classId. The outer instance
 * emits a list item titled with the profile name, or a default title, and nests a second instance
 * carrying the same state as the body of TitledSection. The inner instance shows one view by
 * precedence: recording countdown, busy spinner, status of a pending draft, or the setup form with
 * its buttons. Button actions are remembered in the composer and rebuilt only when their inputs
 * change.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.c_2;

import a.Sql;

import app.calibration.SoundProfile;
import app.calibration.StartedFlow;

import j5.Action;
import j5.Function3;

import k5.Intrinsics;

import app.music.SoundType;

import o0.ProgressKt;
import o0.TextKt;

import org.dallenex.app.R;

import r0.Composer;
import r0.ComposerCompanion;
import r0.w0_2;

import app.layout.SectionCardScope;

import v4.Unit;

import w.LazyItemScope;

import z0.ComposableLambdas;

public final class SetupContentLambda implements Function3 {
    // 0: titled section item, 1: content of its section card
    public final int classId;
    /**
     * May be null. A null profile falls back to the default title and hides the update button.
     */
    public final SoundProfile profile;
    public final EnrollmentState enrollmentState;
    public final EnrollmentCallbacks callbacks;
    public final SoundType soundType;
    /**
     * Chooses between the instruction form, with close, update and submit buttons, and the shorter
     * form with a single save button.
     */
    public final boolean showInstructions;
    public final boolean canSubmit;
    /**
     * Composer state whose value is read as the typed name string and handed to the draft status
     * view and to the submit actions.
     */
    public final w0_2 nameState;
    /**
     * Read only by the save branch, where its loaded and storageError flags gate the save button.
     */
    public final StartedFlow startedFlow;

    /**
     * Builds the outer, item-level instance.
     */
    public SetupContentLambda(SoundProfile soundProfile, EnrollmentState enrollmentState, EnrollmentCallbacks enrollmentCallbacks, SoundType soundType, boolean showInstructions, boolean canSubmit, w0_2 mutableState, StartedFlow startedFlow) {
        this.classId = 0;
        this.profile = soundProfile;
        this.enrollmentState = enrollmentState;
        this.callbacks = enrollmentCallbacks;
        this.soundType = soundType;
        this.showInstructions = showInstructions;
        this.canSubmit = canSubmit;
        this.nameState = mutableState;
        this.startedFlow = startedFlow;
    }

    /**
     * Builds the inner, card-body instance; callers choose classId by argument order alone, with
     * EnrollmentState first giving this one.
     */
    public SetupContentLambda(EnrollmentState enrollmentState, EnrollmentCallbacks enrollmentCallbacks, SoundType soundType, boolean showInstructions, SoundProfile soundProfile, boolean canSubmit, w0_2 mutableState, StartedFlow startedFlow) {
        this.classId = 1;
        this.enrollmentState = enrollmentState;
        this.callbacks = enrollmentCallbacks;
        this.soundType = soundType;
        this.showInstructions = showInstructions;
        this.profile = soundProfile;
        this.canSubmit = canSubmit;
        this.nameState = mutableState;
        this.startedFlow = startedFlow;
    }

    @Override // j5.Function3
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SoundProfile soundProfile = this.profile;
                    // A profile with a null name also falls back to the default title. The two
                    // cases open different group keys, so the composer does not reuse the resource
                    // lookup's slots when the title source changes.
                    String str = soundProfile != null ? soundProfile.details.name : null;
                    if (str != null) {
                        composer.startReplaceableGroup(157777355);
                    } else {
                        composer.startReplaceableGroup(157778161);
                        str = Sql.stringResource(R.string.single_record_title, new Object[0], composer);
                    }
                    composer.endGroup(false);
                    // A new inner instance is built on each pass but wrapped by composableLambda
                    // under a fixed key, so the composer keeps one lambda slot across
                    // recompositions.
                    ComposeScreens.TitledSection(str, ComposableLambdas.composableLambda(-1478498311, new SetupContentLambda(this.enrollmentState, this.callbacks, this.soundType, this.showInstructions, this.profile, this.canSubmit, this.nameState, this.startedFlow), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                SectionCardScope sectionCardScope = (SectionCardScope) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter("$this$SectionCard", sectionCardScope);
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    EnrollmentState enrollmentState = this.enrollmentState;
                    // Order matters: recording wins over busy, and busy wins over an existing
                    // draft, so a leftover draft is not shown while a new recording runs.
                    if (enrollmentState.recording) {
                        composer2.startReplaceableGroup(797299971);
                        ComposeScreens.CountdownTimer(enrollmentState.elapsedMs, enrollmentState.finishing, this.callbacks.onFinishRecording, composer2, 0);
                        composer2.endGroup(false);
                    } else if (enrollmentState.busy) {
                        composer2.startReplaceableGroup(-1053399924);
                        // The spinner and the quick_setup_screen_14 text share one group, so they
                        // appear and disappear together.
                        ProgressKt.CircularProgress(c_2.a, 0L, 0L, 0, 0.0f, composer2, 6);
                        TextKt.Text(Sql.stringResource(R.string.quick_setup_screen_14, new Object[0], composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 262142);
                        composer2.endGroup(false);
                    } else if (enrollmentState.draft != null) {
                        composer2.startReplaceableGroup(797307551);
                        // The current name is read from nameState here, so a change to that state
                        // recomposes this branch.
                        ComposeScreens.QuickSetupStatus(enrollmentState, this.callbacks, (String) this.nameState.getValue(), this.soundType, composer2, 0);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-1053158341);
                        SoundType soundType = this.soundType;
                        EnrollmentCallbacks enrollmentCallbacks = this.callbacks;
                        w0_2 mutableState = this.nameState;
                        if (this.showInstructions) {
                            composer2.startReplaceableGroup(-1053139803);
                            TextKt.Text(Sql.stringResource(R.string.quick_setup_screen_06, new Object[0], composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 262142);
                            TextKt.Text(Sql.stringResource(R.string.quick_setup_screen_09, new Object[0], composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 262142);
                            // Only SoundType.MUSIC adds a third instruction line. Other types
                            // still open an empty group with the shared empty key, which keeps the
                            // group structure balanced.
                            if (soundType == SoundType.MUSIC) {
                                composer2.startReplaceableGroup(797316672);
                                TextKt.Text(Sql.stringResource(R.string.quick_setup_screen_10, new Object[0], composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 262142);
                            } else {
                                composer2.startReplaceableGroup(-1056414519);
                            }
                            composer2.endGroup(false);
                            SoundProfile soundProfile2 = this.profile;
                            // A missing or enabled profile hides the update button, but an empty
                            // group is still emitted in its place.
                            if (soundProfile2 == null || soundProfile2.details.enabled) {
                                composer2.startReplaceableGroup(-1056414519);
                            } else {
                                composer2.startReplaceableGroup(-1052876303);
                                // Both changed checks use the non-short-circuit operator, so each
                                // one runs and records its value in the composer on every pass.
                                // Short-circuiting would leave a slot unread and misalign later
                                // remembered values.
                                boolean changed = composer2.changed(enrollmentCallbacks) | composer2.changed(soundProfile2);
                                Object rememberedValue = composer2.rememberedValue();
                                if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                                    // The update action captures the callbacks and this profile
                                    // and is reused until either of them changes.
                                    rememberedValue = new UpdateStateAction(enrollmentCallbacks, soundProfile2, 0);
                                    composer2.updateRememberedValue(rememberedValue);
                                }
                                ComposeScreens.TonalButton((Action) rememberedValue, c_2.d(c_2.a, 52, Float.NaN), false, ComposeScreens.updateProfileLabel, composer2, 3120, 4);
                            }
                            composer2.endGroup(false);
                            // The close button is always enabled and calls onClose directly, with
                            // no remembered wrapper.
                            ComposeScreens.FilledButton(this.callbacks.onClose, c_2.d(c_2.a, 56, Float.NaN), false, ComposeScreens.closeLabel, composer2, 3120, 4);
                            // Submit needs canSubmit and a non-null onSubmitName. If either is
                            // missing, the button shows disabled, but its remembered action is
                            // still built.
                            boolean submitEnabled = this.canSubmit && enrollmentCallbacks.onSubmitName != null;
                            // The remembered submit action is keyed on the callbacks, the name
                            // state object and the sound type's ordinal, so switching sound type
                            // rebuilds it.
                            boolean submitChanged = composer2.changed(enrollmentCallbacks) | composer2.changedValue(mutableState) | composer2.changedInt(soundType.ordinal());
                            Object submitAction = composer2.rememberedValue();
                            if (submitChanged || submitAction == ComposerCompanion.EMPTY) {
                                // Variant 1 of SubmitNameAction; the save branch builds variant 2
                                // from the same three inputs.
                                submitAction = new SubmitNameAction(enrollmentCallbacks, soundType, mutableState, 1);
                                composer2.updateRememberedValue(submitAction);
                            }
                            ComposeScreens.TonalButton((Action) submitAction, c_2.d(c_2.a, 52, Float.NaN), submitEnabled, ComposeScreens.submitNameLabel, composer2, 3120, 0);
                            // Closes the instruction-form group opened for showInstructions.
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceableGroup(-1051986200);
                            StartedFlow startedFlow = this.startedFlow;
                            // Save needs a library that loaded without a storage error, plus the
                            // same submit conditions as the instructions branch.
                            boolean saveEnabled = startedFlow.loaded && !startedFlow.storageError && this.canSubmit && enrollmentCallbacks.onSubmitName != null;
                            boolean saveChanged = composer2.changed(enrollmentCallbacks) | composer2.changedValue(mutableState) | composer2.changedInt(soundType.ordinal());
                            Object saveAction = composer2.rememberedValue();
                            if (saveChanged || saveAction == ComposerCompanion.EMPTY) {
                                // Same remember pattern as the submit button, keyed on the same
                                // inputs, but with action variant 2.
                                saveAction = new SubmitNameAction(enrollmentCallbacks, soundType, mutableState, 2);
                                composer2.updateRememberedValue(saveAction);
                            }
                            ComposeScreens.FilledButton((Action) saveAction, c_2.d(c_2.a, 56, Float.NaN), saveEnabled, ComposeScreens.saveLabel, composer2, 3120, 0);
                            composer2.endGroup(false);
                        }
                        // Closes the form group opened before the showInstructions split; each
                        // branch above closes its own group first.
                        composer2.endGroup(false);
                    }
                } else {
                    // Skipping leaves the previously emitted card content untouched.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}

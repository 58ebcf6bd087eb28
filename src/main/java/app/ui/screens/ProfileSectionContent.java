/*
 * Renders the profile editing section in two stages: variant 0 wraps a copy of itself, switched to
 * variant 1, inside a titled SectionCard, and any other variant draws the card body. The body
 * shows an alert colour picker and an expand button. While expanded, it adds a toggle row, an
 * optional level slider, one selectable row per SoundSlot and an enroll button, and it always ends
 * with a save button. Each callback handed to a child is cached through composer.K and composer.f0
 * and rebuilt only when the objects it captures change. The same state objects go both to the
 * per-control setters and to SaveProfileAction.
 */
package app.ui.screens;

import o0.d4_2;
import o0.s4_2;
import o0.v4_2;
import o0.w4_2;

import actions.ButtonLabel;
import actions.SlotAction;
import actions.StateSetter;
import actions.StateToggle;
import handlers.FloatStateSetter;
import app.music.ProfileDetails;
import app.music.SoundType;
import profiles.LabelSemantics;
import app.calibration.SoundProfile;

import org.dallenex.app.R;
import org.dallenex.domain.AlertColor;
import org.dallenex.domain.SoundSlot;

/**
 * All fields are final and set once in the constructor; f switches on variant to choose which
 * rendering it produces.
 */
public final class ProfileSectionContent implements j5.f_2 {
    /**
     * 0 selects the SectionCard wrapper; any other value selects the card body, and the wrapper
     * always builds its child with 1.
     */
    public final int variant;
    public final boolean enabled;
    public final r0.w0_2 alertColor;
    public final r0.w0_2 expanded;
    public final r0.w0_2 switchChecked;
    public final SoundType soundType;
    public final ProfileDetails details;
    /**
     * Read through g() as a float, shown as an int, and edited by the slider over 0 to 100.
     */
    public final r0.b1_2 level;
    public final boolean busy;
    /**
     * Its inProgress flag blocks the enroll button, and the whole object is handed to the save
     * button label.
     */
    public final EnrollmentUiState enrollmentState;
    public final j5.c_2 onEnroll;
    public final r0.w0_2 selectedSlot;
    public final boolean nameValid;
    public final boolean hasChanges;
    /**
     * Only matters when existingProfile is non-null; with existingProfile null it has no effect on
     * canSave.
     */
    public final boolean allowReplace;
    public final SoundProfile existingProfile;
    public final i1.i_2 focusManager;
    public final EnrollmentCallbacks enrollmentCallbacks;
    public final r0.w0_2 nameInput;
    public final r0.w0_2 noteInput;

    /**
     * variant comes last although it is stored first; several r0.w0_2 parameters share a type, so
     * callers must keep this exact order or states would be swapped without a compile error.
     */
    public ProfileSectionContent(boolean enabled, r0.w0_2 alertColor, r0.w0_2 expanded, r0.w0_2 switchChecked,
            SoundType soundType, ProfileDetails details, r0.b1_2 level, boolean busy,
            EnrollmentUiState enrollmentState, j5.c_2 onEnroll, r0.w0_2 selectedSlot, boolean nameValid,
            boolean hasChanges, boolean allowReplace, SoundProfile existingProfile, i1.i_2 focusManager,
            EnrollmentCallbacks enrollmentCallbacks, r0.w0_2 nameInput, r0.w0_2 noteInput, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.alertColor = alertColor;
        this.expanded = expanded;
        this.switchChecked = switchChecked;
        this.soundType = soundType;
        this.details = details;
        this.level = level;
        this.busy = busy;
        this.enrollmentState = enrollmentState;
        this.onEnroll = onEnroll;
        this.selectedSlot = selectedSlot;
        this.nameValid = nameValid;
        this.hasChanges = hasChanges;
        this.allowReplace = allowReplace;
        this.existingProfile = existingProfile;
        this.focusManager = focusManager;
        this.enrollmentCallbacks = enrollmentCallbacks;
        this.nameInput = nameInput;
        this.noteInput = noteInput;
    }

    @Override
    public final Object f(Object o1, Object o2, Object o3) {
        switch (variant) {
            case 0:
                {
                    r0.r_2 composer = (r0.r_2) o2;
                    int changed = (Integer) o3;
                    // The second argument to N is false only when bit 4 of changed is set and bit
                    // 0 is clear: changed = 16 gives 16 & 0x11 = 16, so false, while 17 gives 17
                    // and 0 gives 0, both true. When N returns false, the Q branch runs instead.
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // The title comes from a string resource, and the content is a new
                        // ProfileSectionContent carrying every field unchanged except variant 1,
                        // wrapped by z0.h_2.d under a fixed key.
                        ProfileScreens.SectionCard(a.a_2.O(R.string.profile_screens_10, new Object[0], composer),
                                z0.h_2.d(1950476545,
                                new ProfileSectionContent(this.enabled, this.alertColor, this.expanded, switchChecked,
                                soundType, this.details, this.level, busy, this.enrollmentState, onEnroll,
                                selectedSlot, nameValid, hasChanges, allowReplace, this.existingProfile,
                                this.focusManager, this.enrollmentCallbacks, this.nameInput, noteInput, 1), composer),
                                composer, 48);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            default:
                {
                    r0.r_2 composer = (r0.r_2) o2;
                    int changed = (Integer) o3;
                    // Same check as the variant 0 branch; nothing below runs when N returns false.
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        r0.w0_2 alertColor = this.alertColor;
                        AlertColor color = (AlertColor) alertColor.getValue();
                        boolean colorChanged = composer.f(alertColor);
                        Object onColorChange = composer.K();
                        r0.s0_2 empty = r0.n_2.a;
                        // A new StateSetter is built only when composer.f reports a change in
                        // alertColor or K returns the empty marker, and it is then stored with f0.
                        // Otherwise the object K returned is reused, so the picker gets the same
                        // callback while alertColor is unchanged.
                        if (colorChanged || onColorChange == empty) {
                            onColorChange = new StateSetter(alertColor, 7);
                            composer.f0(onColorChange);
                        }
                        boolean enabled = this.enabled;
                        ProfileScreens.AlertColorPicker(color, enabled, (j5.c_2) onColorChange, composer, 0);
                        r0.w0_2 expanded = this.expanded;
                        boolean expandedChanged = composer.f(expanded);
                        Object onToggle = composer.K();
                        // Same caching for the expand toggle, keyed on the expanded object.
                        if (expandedChanged || onToggle == empty) {
                            onToggle = new StateToggle(expanded, 17);
                            composer.f0(onToggle);
                        }
                        // Reused for the enroll button's height below; the slot rows and the save
                        // button use 52 instead.
                        float buttonHeight = 48;
                        d1.o_2 modifier = d1.o_2.a;
                        o0.p_2.i((j5.a_2) onToggle, androidx.compose.foundation.layout.c_2.d(modifier, buttonHeight, Float.NaN),
                                false, null, null, null, z0.h_2.d(960388516, new ExpandLabel(expanded, 2), composer),
                                composer, 805306416, 508);
                        // expanded is read once here, and everything inside the if below follows
                        // this single read.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        r0.w0_2 switchChecked = this.switchChecked;
                        SoundType soundType = this.soundType;
                        ProfileDetails details = this.details;
                        r0.b1_2 level = this.level;
                        EnrollmentUiState enrollmentState = this.enrollmentState;
                        r0.w0_2 selectedSlot = this.selectedSlot;
                        if (isExpanded) {
                            // Each V call in this block is followed by a p(false) at the same
                            // nesting: this one by the call after the enroll button, and the
                            // slider ones by the call after the slider block.
                            composer.V(34574622);
                            String switchLabel = a.a_2.O(R.string.profile_screens_13, new Object[0], composer);
                            boolean checked = (Boolean) switchChecked.getValue();
                            boolean checkedChanged = composer.f(switchChecked);
                            Object onCheckedChange = composer.K();
                            if (checkedChanged || onCheckedChange == empty) {
                                onCheckedChange = new StateSetter(switchChecked, 8);
                                composer.f0(onCheckedChange);
                            }
                            ProfileScreens.ToggleRow(switchLabel, checked, enabled, (j5.c_2) onCheckedChange, composer, 0);
                            // The level slider is only offered for non-music sounds without a recording
                            if (soundType != SoundType.MUSIC) {
                                String recordingPath;
                                // details may be null; recordingPath then stays null and the
                                // slider is shown for any non-music type.
                                if (details != null) {
                                    recordingPath = details.recordingPath;
                                } else {
                                    recordingPath = null;
                                }
                                // A non-null path also shows the slider when s5.e_2.N accepts it.
                                if (recordingPath == null || s5.e_2.N(recordingPath)) {
                                    composer.V(34718369);
                                    String sliderLabel = a.a_2.O(R.string.profile_screens_15, new Object[0], composer);
                                    // level.g() is cast to int before formatting, so a level of
                                    // 42.9 is shown as 42.
                                    String levelText = a.a_2.O(R.string.profile_screens_14, new Object[]{(int) level.g()},
                                            composer);
                                    r0.m2_2 localTypography = w4_2.a;
                                    s4_2.b(levelText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                            ((v4_2) composer.j(localTypography)).h, composer, 0, 131070);
                                    float sliderValue = level.g();
                                    // The slider bounds are fixed at 0 to 100 whatever value level
                                    // holds.
                                    p5.a_2 range = new p5.a_2(0.0F, 100.0F);
                                    boolean labelChanged = composer.f(sliderLabel);
                                    Object semantics = composer.K();
                                    if (labelChanged || semantics == empty) {
                                        // The semantics block is cached on sliderLabel, so it is
                                        // rebuilt only when the resolved string changes.
                                        semantics = new LabelSemantics(sliderLabel, 4);
                                        composer.f0(semantics);
                                    }
                                    d1.r_2 sliderModifier = k2.m_2.a(modifier, false, (j5.c_2) semantics);
                                    boolean levelChanged = composer.f(level);
                                    Object onLevelChange = composer.K();
                                    if (levelChanged || onLevelChange == empty) {
                                        // Cached on the level object, the same one the displayed
                                        // text and the slider value read.
                                        onLevelChange = new FloatStateSetter(15, level);
                                        composer.f0(onLevelChange);
                                    }
                                    d4_2.b(sliderValue, (j5.c_2) onLevelChange, sliderModifier, enabled, range, 19, null, null,
                                            composer, 196608);
                                    s4_2.b(a.a_2.O(R.string.profile_screens_16, new Object[0], composer), null, 0L, 0L, 0L,
                                            null, 0L, 0, false, 0, 0, ((v4_2) composer.j(localTypography)).l, composer, 0,
                                            131070);
                                } else {
                                    composer.V(28557057);
                                }
                            } else {
                                // Music sounds skip the slider but still call V with the same key
                                // as the empty path, so the p(false) below always follows a V.
                                composer.V(28557057);
                            }
                            composer.p(false);
                            s4_2.b(a.a_2.O(R.string.profile_screens_17, new Object[0], composer), null, 0L, 0L, 0L, null,
                                    0L, 0, false, 0, 0, ((v4_2) composer.j(w4_2.a)).h, composer, 0, 131070);
                            // One selectable row per sound slot
                            composer.V(1802255834);
                            // Iterates SoundSlot.ENTRIES in order; a slot with no case in the
                            // switch below reaches the default branch and throws.
                            for (SoundSlot slot : (Iterable<SoundSlot>) SoundSlot.ENTRIES) {
                                d1.r_2 rowModifier = androidx.compose.foundation.layout.c_2.d(
                                        androidx.compose.foundation.layout.c_2.a, 52, Float.NaN);
                                boolean selected = (SoundSlot) selectedSlot.getValue() == slot;
                                k2.h_2 role = new k2.h_2(3);
                                // The select action captures both selectedSlot and this slot, so
                                // the key combines f on the state with d on the ordinal, and the
                                // cached action is rebuilt when either changes.
                                boolean slotChanged = composer.f(selectedSlot) | composer.d(slot.ordinal());
                                Object onSelect = composer.K();
                                if (slotChanged || onSelect == empty) {
                                    onSelect = new SlotAction(14, slot, selectedSlot);
                                    composer.f0(onSelect);
                                }
                                d1.r_2 selectableModifier = androidx.compose.foundation.selection.b_2.b(rowModifier, selected,
                                        enabled, role, (j5.a_2) onSelect);
                                d1.i_2 verticalAlignment = d1.c_2.n;
                                u.q0_2 rowMeasurePolicy = u.p0_2.a(u.j_2.a, verticalAlignment, composer, 48);
                                // The row node is built inline: Y, then k with nodeFactory when S
                                // is true or i0 otherwise, then the measure policy, local map, key
                                // hash and modifier go through r0.b_2.u in that order; the p(true)
                                // after the label ends the row.
                                int compositeKeyHash = Long.hashCode(composer.T);
                                r0.k1_2 localMap = composer.l();
                                d1.r_2 materializedModifier = d1.a_2.c(selectableModifier, composer);
                                c2.c0_2 nodeFactory = c2.i_2.b;
                                composer.Y();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.i0();
                                }
                                r0.b_2.u(c2.i_2.e, rowMeasurePolicy, composer);
                                r0.b_2.u(c2.i_2.d, localMap, composer);
                                c2.h_2 setCompositeKeyHash = c2.i_2.f;
                                // The hash is sent again only when S is true or the value from K
                                // differs from compositeKeyHash.
                                if (composer.S || !k5.l_2.b(composer.K(), compositeKeyHash)) {
                                    c4.b_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                                }
                                r0.b_2.u(c2.i_2.c, materializedModifier, composer);
                                // Recomputes the same comparison as selected, so the indicator and
                                // the selectable modifier always agree.
                                o0.z2_2.a((SoundSlot) selectedSlot.getValue() == slot, null, enabled, null, composer, 48);
                                u.d_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 8), composer);
                                String slotLabel;
                                // The default path calls p(false) itself before throwing, because
                                // the shared p(false) after the switch is never reached on that
                                // path.
                                switch (slot) {
                                    case FIRST:
                                        composer.V(-752150646);
                                        slotLabel = a.a_2.O(R.string.profile_screens_18, new Object[0], composer);
                                        break;
                                    case SECOND:
                                        composer.V(-752148982);
                                        slotLabel = a.a_2.O(R.string.profile_screens_19, new Object[0], composer);
                                        break;
                                    case THIRD:
                                        composer.V(-752147350);
                                        slotLabel = a.a_2.O(R.string.profile_screens_20, new Object[0], composer);
                                        break;
                                    default:
                                        composer.V(-752151626);
                                        composer.p(false);
                                        throw new kotlin.NoWhenBranchMatchedException();
                                }
                                composer.p(false);
                                s4_2.b(slotLabel, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                                composer.p(true);
                            }
                            composer.p(false);
                            // Enrolling is blocked while busy or while enrollmentState.inProgress
                            // is set: busy false with inProgress true still gives false, and only
                            // both false enables the button.
                            boolean canEnroll = !busy && !enrollmentState.inProgress;
                            d1.r_2 enrollModifier = androidx.compose.foundation.layout.c_2.d(modifier, buttonHeight, Float.NaN);
                            j5.c_2 onEnroll = this.onEnroll;
                            // The enroll action captures onEnroll and selectedSlot, so a change to
                            // either rebuilds it.
                            boolean enrollChanged = composer.f(onEnroll) | composer.f(selectedSlot);
                            Object onEnrollClick = composer.K();
                            if (enrollChanged || onEnrollClick == empty) {
                                onEnrollClick = new SlotAction(11, onEnroll, selectedSlot);
                                composer.f0(onEnrollClick);
                            }
                            o0.p_2.i((j5.a_2) onEnrollClick, enrollModifier, canEnroll, null, null, null,
                                    ProfileScreens.enrollButtonContent, composer, 805306416, 504);
                            composer.p(false);
                        } else {
                            composer.V(28557057);
                            composer.p(false);
                        }
                        // Save button
                        boolean canSave = enabled && nameValid && hasChanges && (allowReplace || this.existingProfile == null);
                        d1.r_2 saveModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                                52, Float.NaN);
                        i1.i_2 focusManager = this.focusManager;
                        boolean focusChanged = composer.h(focusManager);
                        EnrollmentCallbacks enrollmentCallbacks = this.enrollmentCallbacks;
                        boolean callbacksChanged = focusChanged | composer.h(enrollmentCallbacks);
                        r0.w0_2 nameInput = this.nameInput;
                        boolean nameChanged = callbacksChanged | composer.f(nameInput);
                        r0.w0_2 noteInput = this.noteInput;
                        // The key covers all ten values captured by SaveProfileAction, using h for
                        // focusManager, enrollmentCallbacks and details and f or d for the rest. A
                        // value added to the action must also be added here, or the cached action
                        // keeps the old one.
                        boolean inputsChanged = nameChanged | composer.f(noteInput) | composer.f(switchChecked)
                                | composer.f(level) | composer.f(selectedSlot) | composer.d(soundType.ordinal())
                                | composer.h(details) | composer.f(alertColor);
                        Object onSave = composer.K();
                        if (inputsChanged || onSave == empty) {
                            SaveProfileAction saveAction = new SaveProfileAction(focusManager, enrollmentCallbacks, soundType,
                                    details, nameInput, noteInput, switchChecked, level, selectedSlot, alertColor);
                            composer.f0(saveAction);
                            onSave = saveAction;
                        }
                        // enrollmentState feeds only the button label here; it plays no part in
                        // canSave.
                        ProfileScreens.PrimaryButton((j5.a_2) onSave, saveModifier, canSave,
                                z0.h_2.d(-1366748813, new ButtonLabel(7, enrollmentState), composer), composer, 3120, 0);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
        }
    }
}

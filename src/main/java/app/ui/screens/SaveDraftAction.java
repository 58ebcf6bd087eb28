/*
 * When run, gathers the edited profile values from their state holders into a new ProfileDetails
 * and hands it to the callbacks' onSave. Name and description pass through s5.e_2.V, the fourth
 * value is elapsedState.g() cast to int, and the slot and color come from their holders. Speech
 * text and language come from draftSource or default to empty strings. The sound type is the mode
 * fixed at construction.
 */
package app.ui.screens;

import app.music.ProfileDetails;
import app.music.SoundType;
import org.dallenex.domain.AlertColor;
import org.dallenex.domain.SoundSlot;

public final class SaveDraftAction implements j5.a_2 {
    public final i1.i_2 host;
    public final EnrollmentCallbacks callbacks;
    public final SoundType mode;
    public final ProfileDetails draftSource;
    public final r0.w0_2 nameState;
    public final r0.w0_2 descriptionState;
    public final r0.w0_2 enabledState;
    public final r0.b1_2 elapsedState;
    public final r0.w0_2 slotState;
    public final r0.w0_2 colorState;

    public SaveDraftAction(i1.i_2 audioHost, EnrollmentCallbacks enrollmentCallbacks, SoundType soundType, ProfileDetails profileDetails, r0.w0_2 stateHolder, r0.w0_2 stateHolder2, r0.w0_2 stateHolder3, r0.b1_2 elapsedTimer, r0.w0_2 stateHolder4, r0.w0_2 stateHolder5) {
        this.host = audioHost;
        this.callbacks = enrollmentCallbacks;
        this.mode = soundType;
        this.draftSource = profileDetails;
        this.nameState = stateHolder;
        this.descriptionState = stateHolder2;
        this.enabledState = stateHolder3;
        this.elapsedState = elapsedTimer;
        this.slotState = stateHolder4;
        this.colorState = stateHolder5;
    }

    @Override
    public final Object a() {
        ((i1.k_2) this.host).b(8, false, true);
        j5.c_2 block = this.callbacks.onSave;
        String nameDraft = s5.e_2.V((String) this.nameState.getValue()).toString();
        String descDraft = s5.e_2.V((String) this.descriptionState.getValue()).toString();
        boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        int saveSensitivityDraft = (int) this.elapsedState.g();
        SoundSlot slot = (SoundSlot) this.slotState.getValue();
        ProfileDetails profileDetails = this.draftSource;
        String str2 = "";
        String str;
        // A null draftSource and a null speechText both give "". The language follows the same
        // rule on its own, so a profile with text but no language yields that text with an empty
        // language.
        if (profileDetails == null || (str = profileDetails.speechText) == null) {
            str = "";
        }
        if (profileDetails != null) {
            String speechLanguage = profileDetails.speechLanguage;
            if (speechLanguage != null) {
                str2 = speechLanguage;
            }
        }
        AlertColor alertColor = (AlertColor) this.colorState.getValue();
        SoundType soundType = this.mode;
        // Arguments follow ProfileDetails' order: name, description, enabled flag,
        // saveSensitivityDraft, slot, type, speech text, language, color. Slot and color are
        // passed as read, without checks.
        block.k(new ProfileDetails(nameDraft, descDraft, booleanValue, saveSensitivityDraft, slot, soundType, str, str2, alertColor));
        return v4.n_2.a;
    }
}

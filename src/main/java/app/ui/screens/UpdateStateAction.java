/*
 * Replaces the view model's profileDetails value with a copy of this profile's details, built in
 * one of two ways chosen by caseIndex.
 */
package app.ui.screens;

import kotlin.Unit;
import app.functions.Action;
import app.calibration.SoundProfile;
import app.music.ProfileDetails;

// Pushes a copy of the profile details with some fields reset; the int is the copy's default mask.
public final class UpdateStateAction implements Action {
    /**
     * 0 selects the copy with only null arguments; any other value selects the copy with empty
     * strings.
     */
    public final int caseIndex;

    public final AssistantViewModel viewModel;

    public final SoundProfile profileState;

    public UpdateStateAction(AssistantViewModel assistantViewModel, SoundProfile profileState, int i) {
        this.caseIndex = i;
        this.viewModel = assistantViewModel;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                SoundProfile soundProfile = profileState;
                // Passes null for all five field arguments together with mask 507.
                viewModel.profileDetails.setValue(ProfileDetails.copy(soundProfile.details, null, null, null, null, null, 507));
                break;
            default:
                SoundProfile soundProfile2 = profileState;
                // Passes empty strings as the third and fourth field arguments and null for the
                // rest, together with mask 319.
                viewModel.profileDetails.setValue(ProfileDetails.copy(soundProfile2.details, null, null, "", "", null, 319));
                break;
        }
        return Unit.INSTANCE;
    }
}

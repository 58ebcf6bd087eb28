// Stand-in for an R8 group of Compose lambdas under its obfuscated name: kind 8 is the editor's alert colour choice, saved at once with the profile's other details kept (as app.actions.MultiActionLambda 8 does it).
package b0;

public final class w1_2 implements j5.Function1 {
    private final int kind;
    private final app.ui.screens.AssistantViewModel viewModel;
    private final app.calibration.SoundProfile profile;

    public w1_2(int kind, app.ui.screens.AssistantViewModel viewModel, app.calibration.SoundProfile profile) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.profile = profile;
    }

    @Override
    public Object k(Object color) {
        viewModel.profileDetails.setValue(app.music.ProfileDetails.copy(profile.details, null, null, null, null, (org.dallenex.domain.AlertColor) color, 255));
        return v4.n_2.a;
    }
}

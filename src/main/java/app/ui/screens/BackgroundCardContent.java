/*
 * Renders the background-activity card in two stages held by one class. Selector 0 builds the card
 * shell and passes it a second instance with selector 1, and that instance draws the body text and
 * two buttons. Both instances share the view model and vendor callback captured at the outer
 * level, so the body reads background state and actions from that same view model.
 */
package app.ui.screens;

import org.dallenex.app.R;

public final class BackgroundCardContent implements j5.f_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final EnrollmentCallbacks $viewModel;
    public final j5.a_2 onVendorClick;

    public BackgroundCardContent(EnrollmentCallbacks viewModel, j5.a_2 onVendorClick, int classId) {
        this.classId = classId;
        this.$viewModel = viewModel;
        this.onVendorClick = onVendorClick;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    r0.r_2 composer = (r0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The guard receives the low bit of changed and whether the 0x11 bits differ
                    // from exactly 16. For changed = 17 the second argument is true; for changed =
                    // 16 it is false, and composer.Q() runs instead of drawing.
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // The nested instance reuses this view model and vendor callback with
                        // selector 1, so the card content is the default branch below; -968228746
                        // is the key passed with it.
                        ComposeScreens.AssistantCard(null, z0.h_2.d(-968228746, new BackgroundCardContent(this.$viewModel, onVendorClick, 1), composer), composer, 48);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            default:
                {
                    r0.r_2 composer = (r0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        ComposeScreens.IconTitleRow(a.a_2.O(R.string.background_title, new Object[0], composer), AppIcons.settings, null, composer, 48, 4);
                        ComposeScreens.BodyText(a.a_2.O(R.string.background_description, new Object[0], composer), null, composer, 0, 2);
                        EnrollmentCallbacks viewModel = this.$viewModel;
                        // The status line switches on viewModel.backgroundEnabled, read each time
                        // this body draws: true shows background_allowed and false shows
                        // background_restricted.
                        ComposeScreens.BodyText(a.a_2.O(viewModel.backgroundEnabled ? R.string.background_allowed : R.string.background_restricted,
                                new Object[0], composer), null, composer, 0, 2);
                        ComposeScreens.ActionButton(a.a_2.O(R.string.background_settings, new Object[0], composer), viewModel.onBackgroundSettings, null, false,
                                ButtonStyle.SECONDARY, null, composer, 24576, 44);
                        ComposeScreens.BodyText(a.a_2.O(R.string.background_vendor, new Object[0], composer), null, composer, 0, 2);
                        // The vendor button reuses the settings_screen_12 label and calls
                        // onVendorClick rather than a view-model action.
                        ComposeScreens.ActionButton(a.a_2.O(R.string.settings_screen_12, new Object[0], composer), onVendorClick, null, false, ButtonStyle.TEXT, null,
                                composer, 24576, 44);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
        }
    }
}

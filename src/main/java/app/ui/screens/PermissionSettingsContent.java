/*
 * Renders a permission-settings card in two stages. Selector 0 builds the card shell around a
 * second instance with selector 1, and that instance draws a title row, a description and two
 * buttons. Both stages share the settings and vendor callbacks passed at construction.
 */
package app.ui.screens;

import org.dallenex.app.R;

public final class PermissionSettingsContent implements j5.f_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final j5.a_2 $onSettingsClick;
    public final j5.a_2 onVendorClick;

    public PermissionSettingsContent(j5.a_2 onSettingsClick, j5.a_2 onVendorClick, int classId) {
        this.classId = classId;
        this.$onSettingsClick = onSettingsClick;
        this.onVendorClick = onVendorClick;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    r0.r_2 composer = (r0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // The inner instance carries the same two callbacks with selector 1, so
                        // the card's content is the default branch; -1648526123 is the key given
                        // with it.
                        ComposeScreens.AssistantCard(null, z0.h_2.d(-1648526123, new PermissionSettingsContent(this.$onSettingsClick, onVendorClick, 1), composer), composer, 48);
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
                        ComposeScreens.IconTitleRow(a.a_2.O(R.string.settings_screen_09, new Object[0], composer), AppIcons.settings, null, composer, 48, 4);
                        ComposeScreens.BodyText(a.a_2.O(R.string.settings_screen_10, new Object[0], composer), null, composer, 0, 2);
                        String settingsLabel = a.a_2.O(R.string.settings_screen_11, new Object[0], composer);
                        j5.a_2 onSettingsClick = this.$onSettingsClick;
                        // Both buttons share the SECONDARY style. The first calls onSettingsClick
                        // with the settings_screen_11 label, and the second calls onVendorClick
                        // with the settings_screen_12 label.
                        ButtonStyle buttonStyle = ButtonStyle.SECONDARY;
                        ComposeScreens.ActionButton(settingsLabel, onSettingsClick, null, false, buttonStyle, null, composer, 24576, 44);
                        ComposeScreens.ActionButton(a.a_2.O(R.string.settings_screen_12, new Object[0], composer), onVendorClick, null, false, buttonStyle, null, composer,
                                24576, 44);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
        }
    }
}

package app.ui.screens;

import r0.w0_2;

/**
 * Variant 0 runs onClick first and then returns the screen to HOME; any other variant hides first
 * and then runs onClick.
 */
public final class CloseSettingsAction implements j5.a_2 {
    public final w0_2 visible;
    public final j5.a_2 onClick;
    public final int variant;

    public CloseSettingsAction( j5.a_2 onClick,w0_2 visible,int variant) {
        this.variant=variant;
        this.onClick=onClick;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        switch(variant){
            case 0:{
                onClick.a();
                ScreenTab settingsScreen2 = ScreenTab.HOME;
                visible.setValue(settingsScreen2);
                return v4.n_2.a;
            }
            default:{
                // For this variant, visible holds a Boolean, so it is cleared before the callback
                // runs.
                visible.setValue(Boolean.FALSE);
                onClick.a();
                return v4.n_2.a;
            }
        }}


}

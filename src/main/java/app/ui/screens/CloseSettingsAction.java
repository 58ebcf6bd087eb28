/*
 * A no-argument callback that runs onClick and writes to the visible holder, with variant choosing
 * the order and the value written.
 */
package app.ui.screens;

import j5.Function0;
import r0.w0_2;
import v4.Unit;

public final class CloseSettingsAction implements j5.Function0 {
    public final w0_2 visible;
    public final Function0 onClick;
    public final int variant;

    public CloseSettingsAction( Function0 onClick,w0_2 visible,int variant) {
        this.variant=variant;
        this.onClick=onClick;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // Variant 0 calls onClick first and then stores ScreenTab.HOME. Any other variant stores
        // false first and then calls onClick, so visible holds a tab in one use and a Boolean in
        // the other.
        switch(variant){
            case 0:{
                onClick.invoke();
                ScreenTab settingsScreen2 = ScreenTab.HOME;
                visible.setValue(settingsScreen2);
                return Unit.INSTANCE;
            }
            default:{
                visible.setValue(Boolean.FALSE);
                onClick.invoke();
                return Unit.INSTANCE;
            }
        }}


}

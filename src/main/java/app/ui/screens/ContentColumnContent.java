/*
 * Fills a column scope with the assistant screen's cards in a fixed order: header, intro,
 * assistant card, spacer, then two slot-dependent cards, a permission card, a separator and a
 * final setup action. Each entry goes through w.g_2.a with null and 3. The entry is either a
 * shared item from ComposeScreens or a new z0.c_2 wrapping one of this package's content lambdas.
 */
package app.ui.screens;

import app.calibration.SoundSlotState;
import app.calibration.StartedFlow;
import j5.Function0;
import k5.Intrinsics;
import v4.Unit;

public final class ContentColumnContent implements j5.Function1 {
    public final Function0 onDone;
    public final Function0 onDismiss;
    public final Function0 onReset;
    public final AssistantViewModel slot;
    public final SoundSlotState palette;
    public final boolean enabled;
    public final j5.e_2 onSelect;
    public final StartedFlow preset;

    public ContentColumnContent(AssistantViewModel slot, SoundSlotState palette, boolean enabled, j5.e_2 onSelect, Function0 block, StartedFlow sound, Function0 finish, Function0 finish2) {
        this.slot=slot;
        this.palette =palette ;
        this.enabled = enabled;
        this.onSelect =onSelect ;
        // The constructor arguments block, sound, finish and finish2 are stored as onDismiss,
        // preset, onReset and onDone, in that order.
        this.onDismiss =block ;
        this.preset =sound ;
        this.onReset =finish ;
        this.onDone=finish2;
    }

    @Override
    public final Object invoke(Object object) {
        w.g_2 ColumnScope= (w.g_2) object;
        Intrinsics.f("$this$ContentColumn", ColumnScope);
        w.g_2.a(ColumnScope,null, ComposeScreens.headerItem,3);
        w.g_2.a(ColumnScope,null, ComposeScreens.introItem,3);
        w.g_2.a(ColumnScope,null, (z0.c_2) new z0.c_2(1347210913, new AssistantCardContent(palette,enabled,onSelect,slot,1), true) ,3);
        w.g_2.a(ColumnScope,null, ComposeScreens.spacerItem,3);
        Function0 block=onDismiss;
        // When slot is null, the background card and the ComposeLambda card are left out, and the
        // rest of the column is still built in the same order.
        if (slot != null) {
            w.g_2.a(ColumnScope,null,  (z0.c_2) new z0.c_2(-1798890684, new BackgroundCardContent(slot,block,0), true) ,3);
        }
        if (slot != null) {
            w.g_2.a(ColumnScope,null,  (z0.c_2) new z0.c_2(552432699, new ComposeLambda(4,slot,preset), true) ,3);
        }
        w.g_2.a(ColumnScope,null,  (z0.c_2) new z0.c_2(158418339, new PermissionSettingsContent(onReset,block,0), true) ,3);
        w.g_2.a(ColumnScope,null, ComposeScreens.separatorItem,3);
        w.g_2.a(ColumnScope,null,  (z0.c_2) new z0.c_2(-1030374235, new SetupActionLambda(1,onDone), true) ,3);
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the content of the monitor setup card inside a lazy list. Variant 0 is the list item:
 * it calls AlertScreens.ContentCard and passes, as the card body, a nested instance of this class
 * with variant 1, wrapped by z0.h_2.d under key 868229098. Variant 1 emits the card's rows in
 * order: a title row whose subtitle depends on whether monitoring is enabled, body text, an
 * optional hint, then confirm and cancel buttons wired to the captured callbacks. Both variants
 * read the same captured MonitorState and SoundSlotState.
 */
package app.ui.screens;

import app.calibration.SoundSlotState;
import app.monitor.MonitorState;

import o0.s4_2;

import org.dallenex.app.R;

public final class CardContentLambda implements j5.f_2 {
    public final int variant;
    public final MonitorState state;
    public final SoundSlotState slotState;
    public final j5.a_2 onConfirm;
    public final j5.a_2 onCancel;

    public CardContentLambda(MonitorState monitorState, SoundSlotState soundSlotState, j5.a_2 onConfirm, j5.a_2 onCancel, int variant) {
        this.variant = variant;
        this.state = monitorState;
        this.slotState = soundSlotState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                w.c_2 lazyItemScope = (w.c_2) obj;
                r0.r_2 composer = (r0.r_2) obj2;
                int changed = (Integer) obj3;
                k5.l_2.f("$this$item", lazyItemScope);
                // The second argument to composer.N is (changed & 17) != 16, so changed = 16 gives
                // false while 0 or 17 give true. When N returns false, the item only calls
                // composer.Q().
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    AlertScreens.ContentCard(null, z0.h_2.d(868229098, new CardContentLambda(this.state, this.slotState, this.onConfirm, this.onCancel, 1), composer), composer, 48);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            }
            default: {
                u.s_2 cardScope = (u.s_2) obj;
                r0.r_2 composer = (r0.r_2) obj2;
                int changed = (Integer) obj3;
                k5.l_2.f("$this$AssistantCard", cardScope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    String title = a.a_2.O(R.string.monitor_screens_64, new Object[0], composer);
                    q1.f_2 icon = AppIcons.notification;
                    String subtitle;
                    // Each subtitle branch calls composer.V with its own key, and the single
                    // composer.p(false) after the if follows whichever branch ran.
                    if (this.state.enabled) {
                        composer.V(1144511528);
                        subtitle = a.a_2.O(R.string.monitor_screens_65, new Object[0], composer);
                    } else {
                        composer.V(1144512680);
                        subtitle = a.a_2.O(R.string.monitor_screens_66, new Object[0], composer);
                    }
                    composer.p(false);
                    AlertScreens.IconTitleRow(title, icon, subtitle, composer, 48, 0);
                    String body = a.a_2.O(R.string.monitor_screens_67, new Object[0], composer);
                    AlertScreens.BodyText(body, null, composer, 0, 2);
                    SoundSlotState soundSlotState = this.slotState;
                    // The hint text is added only when the slot is not available; the same
                    // available flag is passed to the confirm button below.
                    if (soundSlotState.available) {
                        composer.V(1107365912);
                    } else {
                        composer.V(1144517134);
                        String hint = a.a_2.O(R.string.monitor_screens_68, new Object[0], composer);
                        s4_2.b(hint, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    }
                    composer.p(false);
                    String confirmLabel = a.a_2.O(R.string.monitor_screens_69, new Object[0], composer);
                    // Confirm reuses the title row's notification icon. Cancel passes no icon,
                    // false and ButtonStyle.SECONDARY in those argument positions.
                    AlertScreens.ActionButton(confirmLabel, this.onConfirm, null, soundSlotState.available, null, icon, composer, 196608, 20);
                    String cancelLabel = a.a_2.O(R.string.monitor_screens_70, new Object[0], composer);
                    AlertScreens.ActionButton(cancelLabel, this.onCancel, null, false, ButtonStyle.SECONDARY, null, composer, 24576, 44);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            }
        }
    }
}

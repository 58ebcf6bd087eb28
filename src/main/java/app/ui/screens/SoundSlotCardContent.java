package app.ui.screens;

import org.dallenex.app.R;
import org.dallenex.domain.SoundSlot;

import app.calibration.SoundSlotState;
import app.monitor.MonitorState;


// Case 0 wraps the sound slot card in a lazy list item; any other case renders the card body.
public final class SoundSlotCardContent implements j5.f_2 {
    public final int caseIndex;

    public final j5.c_2 onSlotClick;

    public final MonitorState monitorState;

    public final SoundSlotState slotState;

    public SoundSlotCardContent(MonitorState monitorState, SoundSlotState slotState, j5.c_2 onSlotClick, int i) {
        this.caseIndex = i;
        this.monitorState = monitorState;
        this.slotState = slotState;
        this.onSlotClick = onSlotClick;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                w.c_2 item = (w.c_2) obj;
                r0.r_2 composer = (r0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                k5.l_2.f("$this$item", item);
                // Case 0 wraps a case 1 copy under the fixed key 691900841, so the card body
                // always takes the default branch.
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    ComposeScreens.AssistantCard(null, z0.h_2.d(691900841, new SoundSlotCardContent(this.monitorState, this.slotState, this.onSlotClick, 1), composer), composer, 48);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            default:
                u.s_2 assistantCard = (u.s_2) obj;
                r0.r_2 composer2 = (r0.r_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                k5.l_2.f("$this$AssistantCard", assistantCard);
                if (composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComposeScreens.SectionHeader(a.a_2.O(R.string.monitor_screens_57, new Object[0], composer2), AppIcons.home, null, composer2, 48, 4);
                    MonitorState monitorState = this.monitorState;
                    boolean armed = monitorState.armed;
                    SoundSlotState soundSlotState = this.slotState;
                    String status;
                    // Not armed wins over slot readiness; readiness is reported only once armed.
                    if (!armed) {
                        composer2.V(-803217337);
                        status = a.a_2.O(R.string.monitor_screens_58, new Object[0], composer2);
                        composer2.p(false);
                    } else if (!soundSlotState.ready) {
                        composer2.V(-803214873);
                        status = a.a_2.O(R.string.monitor_screens_59, new Object[0], composer2);
                        composer2.p(false);
                    } else {
                        composer2.V(-803213113);
                        status = a.a_2.O(R.string.monitor_screens_60, new Object[0], composer2);
                        composer2.p(false);
                    }
                    ComposeScreens.BodyText(status, null, composer2, 0, 2);
                    // One button per slot entry, in declaration order.
                    for (SoundSlot soundSlot : (Iterable<SoundSlot>) SoundSlot.getEntries()) {
                        String stringResource;
                        // Slot mapping has three cases; an entry outside them throws instead of
                        // drawing an unlabeled button.
                        switch (SoundSlotMapping.$SwitchMap$org$dallenex$domain$SoundSlot[soundSlot.ordinal()]) {
                            case 1:
                                composer2.V(-301246703);
                                stringResource = a.a_2.O(R.string.monitor_screens_61, new Object[0], composer2);
                                composer2.p(false);
                                break;
                            case 2:
                                composer2.V(-301244431);
                                stringResource = a.a_2.O(R.string.monitor_screens_62, new Object[0], composer2);
                                composer2.p(false);
                                break;
                            case 3:
                                composer2.V(-301242191);
                                stringResource = a.a_2.O(R.string.monitor_screens_63, new Object[0], composer2);
                                composer2.p(false);
                                break;
                            default:
                                composer2.V(-301248187);
                                composer2.p(false);
                                throw new i2.e_2();
                        }
                        j5.c_2 block = this.onSlotClick;
                        // Each slot's click lambda is keyed on both the callback and the slot
                        // ordinal, so buttons never share a stale lambda.
                        boolean changed = composer2.f(block) | composer2.d(soundSlot.ordinal());
                        Object remembered = composer2.K();
                        if (changed || remembered == r0.n_2.a) {
                            remembered = new SlotSelectAction(block, soundSlot, 0);
                            composer2.f0(remembered);
                        }
                        // Slot buttons are enabled only when armed and the slot state is ready,
                        // the same condition as the ready status text.
                        ComposeScreens.ActionButton(stringResource, (j5.a_2) remembered, null, monitorState.armed && soundSlotState.ready, ButtonStyle.SECONDARY, null, composer2, 24576, 36);
                    }
                } else {
                    composer2.Q();
                }
                return v4.n_2.a;
        }
    }
}

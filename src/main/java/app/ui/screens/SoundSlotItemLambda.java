/*
 * Renders one SoundSlotRow for a fixed slot. It looks up the first SoundProfile in
 * editorState.profiles whose slot is this slot, decides whether the row is enabled, and passes a
 * cached SlotClickLambda built from onClick and the slot. When N returns false, Q is called
 * instead.
 */
package app.ui.screens;

import app.calibration.SoundProfile;
import app.calibration.StartedFlow;
import java.util.Iterator;
import org.dallenex.app.monitor.MonitorStatus;
import org.dallenex.domain.SoundSlot;

public final class SoundSlotItemLambda implements j5.f_2 {
    public final SoundSlot slot;
    public final StartedFlow editorState;
    public final boolean isSelected;
    public final MonitorStatus monitorStatus;
    public final j5.c_2 onClick;

    public SoundSlotItemLambda(SoundSlot soundSlot, StartedFlow startedFlow, boolean z2, MonitorStatus monitorStatus, j5.c_2 block) {
        this.slot = soundSlot;
        this.editorState = startedFlow;
        this.isSelected = z2;
        this.monitorStatus = monitorStatus;
        this.onClick = block;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        w.c_2 lazyItemScope = (w.c_2) obj;
        r0.r_2 composer = (r0.r_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        k5.l_2.f("$this$item", lazyItemScope);
        if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
            StartedFlow startedFlow = this.editorState;
            // A linear scan that stops at the first reference-equal match; with no match,
            // soundProfile stays null and is passed on as null.
            Iterator it = startedFlow.profiles.iterator();
            Object match = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((SoundProfile) next).slot == this.slot) {
                    match = next;
                    break;
                }
            }
            SoundProfile soundProfile = (SoundProfile) match;
            // The row is enabled only when profiles are loaded, no deletions are pending, this
            // slot is not selected and the monitor is not active; for example, pendingDeletions of
            // 1 disables the row.
            boolean rowEnabled = startedFlow.loaded && startedFlow.pendingDeletions == 0 && !this.isSelected && !this.monitorStatus.getActive();
            j5.c_2 block = this.onClick;
            SoundSlot soundSlot = this.slot;
            // The click callback is keyed on block and on the slot's ordinal via d, so a different
            // slot or callback rebuilds it; otherwise the object from K is reused.
            boolean changed = composer.f(block) | composer.d(soundSlot.ordinal());
            Object remembered = composer.K();
            if (changed || remembered == r0.n_2.a) {
                remembered = new SlotClickLambda(block, soundSlot, 1);
                composer.f0(remembered);
            }
            AlertScreens.SoundSlotRow(this.slot, soundProfile, rowEnabled, (j5.a_2) remembered, composer, 0);
        } else {
            composer.Q();
        }
        return v4.n_2.a;
    }
}

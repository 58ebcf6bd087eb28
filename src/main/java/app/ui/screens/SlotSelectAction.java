/*
 * A no-argument callback that passes the captured slot to onSelect.
 */
package app.ui.screens;

import j5.Function1;
import org.dallenex.domain.SoundSlot;
import v4.Unit;

public final class SlotSelectAction implements j5.Function0 {
    public final Function1 onSelect;
    public final SoundSlot slot;
    public final int variant;

    public SlotSelectAction(Function1 onSelect, SoundSlot slot,int variant) {
                this.variant=variant;        this.onSelect=onSelect;
        this.slot=slot;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so variant never changes the result: each call invokes
        // onSelect once with slot.
        switch(variant){
            case 0:{
                onSelect.invoke(slot);
                return Unit.INSTANCE;
            }
            default:{
                onSelect.invoke(slot);
                return Unit.INSTANCE;
            }
        }
    }


}

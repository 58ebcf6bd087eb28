package app.ui.screens;

import org.dallenex.domain.SoundSlot;

/**
 * Both variants pass the same slot to onSelect; variant only tells the call sites apart.
 */
public final class SlotSelectAction implements j5.a_2 {
    public final j5.c_2 onSelect;
    public final SoundSlot slot;
    public final int variant;

    public SlotSelectAction(j5.c_2 onSelect, SoundSlot slot,int variant) {
                this.variant=variant;        this.onSelect=onSelect;
        this.slot=slot;
    }

    @Override
    public final Object a() {
        switch(variant){
            case 0:{
                onSelect.k(slot);
                return v4.n_2.a;
            }
            default:{
                onSelect.k(slot);
                return v4.n_2.a;
            }
        }
    }


}

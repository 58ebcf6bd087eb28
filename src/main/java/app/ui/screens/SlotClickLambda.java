/*
 * Captures a callback and a slot at construction. Each call to a() passes that same slot to
 * onSelect and returns v4.n_2.a, so repeated clicks always select the same slot.
 */
package app.ui.screens;

/** A slot's click: hands the slot to onSelect (variant 0 the slot test, 1 a slot row; both alike). */
public final class SlotClickLambda implements app.functions.Action {
    public final j5.c_2 onSelect;
    public final org.dallenex.domain.SoundSlot slot;
    public final int variant;

    public SlotClickLambda(j5.c_2 onSelect, org.dallenex.domain.SoundSlot slot, int variant) {
        this.onSelect = onSelect;
        this.slot = slot;
        this.variant = variant;
    }

    @Override
    public Object a() {
        onSelect.k(slot);
        return v4.n_2.a;
    }
}

/*
 * When run, writes the item's id into the selection holder in place of any earlier value;
 * ItemListContent uses it as each item button's click action.
 */
package app.ui.screens;

import app.calibration.SoundEventEntity;

public final class SelectionSetter implements j5.a_2 {
    public final SoundEventEntity item;
    public final r0.w0_2 selection;

    public SelectionSetter(SoundEventEntity sound, r0.w0_2 stateHolder) {
        this.item = sound;
        this.selection = stateHolder;
    }

    @Override
    public final Object a() {
        Long l = this.item.id;
        this.selection.setValue(l);
        return v4.n_2.a;
    }
}

/*
 * Draws one button for the SoundEventEntity at each index it is called with, along with a
 * receiver, a composer and change flags. A button's click action is a SelectionSetter that writes
 * that item's id into the shared selection holder. A new setter is built only when composer.f
 * flags the holder or the item, or when the remembered value is r0.n_2.a; otherwise the remembered
 * one is reused.
 */
package app.ui.screens;

import app.actions.EntryLabel;
import app.calibration.CalibrationBorders;
import app.calibration.SoundEventEntity;
import java.util.List;

public final class ItemListContent implements j5.g_2 {
    public final List items;
    public final r0.w0_2 selection;

    public ItemListContent(List list, r0.w0_2 stateHolder) {
        this.items = list;
        this.selection = stateHolder;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        w.c_2 items = (w.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        r0.r_2 composer = (r0.r_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Change bits for the receiver and the index are filled in only when the caller left both
        // bits of a pair unset. For the index, composer.d's result picks 32 or 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(items) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // The second argument is false only when bits 1, 2, 16 and 128 of the flags are exactly
        // 2+16+128 = 146. When N returns false, composer.Q runs instead of drawing.
        if (composer.N(intValue2 & 1, (intValue2 & 147) != 146)) {
            // intValue indexes items directly, so it must lie within the list's bounds.
            SoundEventEntity sound = (SoundEventEntity) this.items.get(intValue);
            composer.V(-1714630446);
            d1.r_2 modifier = androidx.compose.foundation.layout.c_2.a;
            a0.d_2 verticalAlignment = ScreenDefaults.itemAlignment;
            r0.m2_2 compositionLocal = o0.o0_2.a;
            p.o_2 borderStroke = CalibrationBorders.border(((o0.n0_2) composer.j(compositionLocal)).B, 1);
            o0.z_2 buttonColors = o0.p_2.k(((o0.n0_2) composer.j(compositionLocal)).p, 0L, 0L, composer, 14);
            Object obj5 = r0.n_2.a;
            r0.w0_2 selection = this.selection;
            boolean invalid = composer.f(selection) | composer.f(sound);
            Object rememberedValue = composer.K();
            if (invalid || rememberedValue == obj5) {
                Object selectionSetter = new SelectionSetter(sound, selection);
                composer.f0(selectionSetter);
                rememberedValue = selectionSetter;
            }
            o0.p_2.h((j5.a_2) rememberedValue, modifier, false, verticalAlignment, buttonColors, null, borderStroke, z0.h_2.d(1772922050, new EntryLabel(4, sound), composer), composer, 100666416, 164);
            composer.p(false);
        } else {
            composer.Q();
        }
        return v4.n_2.a;
    }
}

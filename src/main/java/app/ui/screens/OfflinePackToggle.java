/*
 * Renders one lazy-list item: a TonalButton labelled by ComposeScreens.packButtonLabel and enabled
 * by the enabled flag. Its click callback is a b0.b0_2 built from the downloading holder.
 */
package app.ui.screens;

import k5.Intrinsics;
import r0.w0_2;
import v4.Unit;

public final class OfflinePackToggle implements j5.Function3 {
    public final w0_2 downloading;
    public final boolean enabled;

    public OfflinePackToggle(boolean enabled, w0_2 downloading) {
        this.enabled = enabled;
        this.downloading = downloading;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        w.c_2 LazyItemScope = (w.c_2) object;
        r0.r_2 composer = (r0.r_2) object2;
        int num = (Integer) object3;
        Intrinsics.f("$this$item", LazyItemScope);
        // As elsewhere in this package, Q runs instead of the button whenever N returns false for
        // these bits of num.
        if (composer.N(num & 1, (num & 17) != 16)) {
            d1.r_2 modifier2 = u.c_2.d(u.c_2.a, 52, Float.NaN);
            w0_2 sound = downloading;
            Object cached = composer.K();
            // The click callback is created only when K yields the r0.n_2.a marker and is reused
            // afterwards. No change check guards it, so a different downloading holder would not
            // replace it.
            if (cached == r0.n_2.a) {
                cached = new b0.b0_2(sound, 16);
                composer.f0(cached);
            }
            j5.Function0 block = (j5.Function0) cached;
            boolean enabled = this.enabled;
            z0.c_2 sound2 = ComposeScreens.packButtonLabel;
            ComposeScreens.TonalButton(block, modifier2, enabled, sound2, composer, 3126, 0);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}

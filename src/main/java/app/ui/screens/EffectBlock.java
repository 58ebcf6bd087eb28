/*
 * A one-argument callback whose variant picks one of three uses of the stored callback. It can
 * wrap the callback in a b0.j0_2 for a DisposableEffect scope, or return the callback's result
 * cast to j1.b_2. Otherwise it reads a number from the callback and applies it as progress in the
 * range 0 to 1 to a k2.k_2 receiver.
 */
package app.ui.screens;

import k5.Intrinsics;
import v4.Unit;

public final class EffectBlock implements j5.Function1 {
    public final int variant;
    public final j5.Function0 callback;

    public EffectBlock(int variant, j5.Function0 callback) {
        this.variant=variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        switch(variant){
            case 0:{
                Intrinsics.f("$this$DisposableEffect", (r0.g0_2) object);
                return new b0.j0_2(8,callback);
            }
            case 1:{
                // The argument is cast to z2.c_2 but not used further; the result comes only from
                // callback.
                object=(z2.c_2)object;
                Object value = callback.invoke();
                j1.b_2 obj = (j1.b_2) value;
                return obj;}
            default:{
                k2.k_2 receiver = (k2.k_2) object;
                Object value = callback.invoke();
                // a NaN value is reported as 0 within the range 0..1
                Float f = !Float.isNaN(((Number) value).floatValue()) ? (Float) value : null;
                // For example, a callback result of 0.4 gives progress 0.4, paired below with the
                // fixed range 0 to 1.
                float progress = f != null ? f.floatValue() : 0.0f;
                k2.w_2 scale=k2.t_2.c;
                p5.a_2 doc = new p5.a_2(0.0f,1.0f);
                k2.g_2 rangeInfo= new k2.g_2(progress,0,doc);
                q5.e_2[] properties= k2.v_2.a;
                q5.e_2 property = k2.v_2.a[1];
                scale.a(receiver,rangeInfo);
                return Unit.INSTANCE;
            }
        }
    }
}

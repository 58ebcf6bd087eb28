package app.ui.screens;


/**
 * Variant 0 returns the disposable-effect handle, variant 1 returns what the callback supplies,
 * and any other variant sets semantics progress.
 */
public final class EffectBlock implements j5.c_2 {
    public final int variant;
    public final j5.a_2 callback;

    public EffectBlock(int variant, j5.a_2 callback) {
        this.variant=variant;
        this.callback = callback;
    }

    @Override
    public final Object k(Object object) {
        switch(variant){
            case 0:{
                k5.l_2.f("$this$DisposableEffect", (r0.g0_2) object);
                return new app.actions.CleanupRunnable(8,callback);
            }
            case 1:{
                object=(z2.c_2)object;
                Object value = callback.a();
                j1.b_2 obj = (j1.b_2) value;
                return obj;}
            default:{
                k2.k_2 receiver = (k2.k_2) object;
                Object value = callback.a();
                // a NaN value is reported as 0 within the range 0..1
                Float f = !Float.isNaN(((Number) value).floatValue()) ? (Float) value : null;
                // A progress value of NaN is shown as 0 in the range 0..1, so the range info
                // always gets a number.
                float progress = f != null ? f.floatValue() : 0.0f;
                k2.w_2 scale=k2.t_2.c;
                p5.a_2 doc = new p5.a_2(0.0f,1.0f);
                k2.g_2 rangeInfo= new k2.g_2(progress,0,doc);
                q5.e_2[] properties= k2.v_2.a;
                q5.e_2 property = k2.v_2.a[1];
                scale.a(receiver,rangeInfo);
                return v4.n_2.a;
            }
        }
    }
}

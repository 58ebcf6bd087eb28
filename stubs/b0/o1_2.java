// Stand-in for an R8 group of suspend lambdas (Compose foundation's, the app's) under its obfuscated name: runs the given suspend block (a Function1 of its continuation); kind 5 is AudioProbeViewModel's scan.
package b0;

public final class o1_2 extends b5.i_2 {
    private final j5.c_2 block;
    private int label;

    public o1_2(j5.c_2 block, z4.c_2 completion) {
        super(2, completion);
        this.block = block;
    }

    /** A lambda of the group by kind, over its owner: 5 the microphone probe's scan (ui.AudioViewModelKt.probeScan), 10 a focused node's bring-into-view. */
    public o1_2(Object owner, z4.c_2 completion, int kind) {
        this(scan(owner, kind), completion);
    }

    private static j5.c_2 scan(Object owner, int kind) {
        if (kind == 10) return c -> kotlin.Unit.INSTANCE; // a focused node's bring-into-view: nothing scrolls here
        if (kind != 5) throw new UnsupportedOperationException("suspend lambda kind " + kind);
        return c -> ui.AudioViewModelKt.probeScan((app.ui.screens.AudioProbeViewModel) owner, (kotlin.coroutines.Continuation) c);
    }

    @Override
    public z4.c_2 p(Object value, z4.c_2 completion) {
        return new o1_2(block, completion);
    }

    @Override
    public Object r(Object result) {
        if (label == 0) {
            label = 1;
            Object value = block.k(this);
            if (value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return value;
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}

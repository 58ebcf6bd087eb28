// Stand-in for a Compose foundation suspend lambda under its obfuscated name: runs the given suspend block (a Function1 of its continuation).
package b0;

public final class o1_2 extends b5.i_2 {
    private final j5.c_2 block;
    private int label;

    public o1_2(j5.c_2 block, z4.c_2 completion) {
        super(2, completion);
        this.block = block;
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

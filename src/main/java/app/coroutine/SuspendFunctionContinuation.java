/*
 * Resume state for the static BlockExecutor.execute. On resume it stores the result, sets the
 * resume bit in label and calls execute again, with block saved across the suspension.
 */
package app.coroutine;

import blocks.BlockExecutor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutines.Continuation;

import slots.SaveSlotBlock;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public SaveSlotBlock block;
    public int label;
    public Object result;

    public SuspendFunctionContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BlockExecutor.execute(null, this);
    }
}

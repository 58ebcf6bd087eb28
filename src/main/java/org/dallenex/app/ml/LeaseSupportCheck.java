/*
 * Coroutine body that checks whether the speech model for a target's language supports that
 * target. It acquires a lease from the SpeechModels held in holder, calls supports once and
 * returns the answer as a boxed Boolean. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit. The lease is handed to Sql.closeFinally on both the normal and the
 * failing path.
 */
package org.dallenex.app.ml;

import androidx.lifecycle.b0_2;

import app.sql.Sql;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.dallenex.domain.SpeechTarget;

import q2.e_2;

public final class LeaseSupportCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final b0_2 holder;
    public final SpeechTarget target;

    public LeaseSupportCheck(b0_2 tag, SpeechTarget speechTarget, Continuation continuation) {
        super(2, continuation);
        this.holder = tag;
        this.target = speechTarget;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LeaseSupportCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both captured fields into a new instance, so each invoke runs on its own
        // continuation with the same holder and target.
        return new LeaseSupportCheck(this.holder, this.target, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        e_2.J(result);
        // Acquisition sits outside the try, so if acquire itself throws there is no lease to
        // close.
        SpeechModels.Lease lease = ((SpeechModels) this.holder.e).acquire(this.target.language);
        Boolean supported;
        try {
            supported = Boolean.valueOf(lease.supports(this.target));
        } catch (Throwable e) {
            // The error from supports goes to closeFinally with the lease and is then rethrown
            // unchanged.
            Sql.closeFinally(lease, e);
            throw e;
        }
        Sql.closeFinally(lease, null);
        return supported;
    }
}

package app.calibration;

import app.continuations.Continuation;
import app.coroutines.Continuation2;
import app.functions.Block2;
import app.lang.Unit;
import app.preferences.FlowCollector;
import app.preferences.Snapshot;
import app.tasks.EnrollmentData;
import app.util.ListUtils;

/**
 * Suspend block that emits one Snapshot for the given step, together with the revealed flag, into
 * the collector it was created with.
 */
public final class SettingsWriteContinuation extends Continuation2 implements Block2 {
    public final boolean $revealed;
    public final GuideStep $step;
    public Object L$0;
    public final EnrollmentData this$0;

    public SettingsWriteContinuation(EnrollmentData enrollmentData, GuideStep guideStep, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = enrollmentData;
        this.$step = guideStep;
        this.$revealed = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call, so a single instance can be invoked again without its
        // collector being overwritten.
        SettingsWriteContinuation invokeSuspend = (SettingsWriteContinuation) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SettingsWriteContinuation invokeSuspend = new SettingsWriteContinuation(this.this$0, this.$step, this.$revealed, completion);
        // The collector is stored here and read back when invokeSuspend runs.
        invokeSuspend.L$0 = obj;
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowCollector flowCollector = (FlowCollector) this.L$0;
        // Rethrows if the resumed value carries a failure, before any snapshot is built or
        // emitted.
        ListUtils.throwOnFailure(obj);
        Snapshot snapshot = EnrollmentData.snapshot(this.this$0, this.$step);
        Boolean bool = this.$revealed;
        // Throws NullPointerException when no collector was set by create.
        flowCollector.getClass();
        flowCollector.emit(snapshot, bool);
        return Unit.INSTANCE;
    }
}

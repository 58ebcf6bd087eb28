/*
 * Suspendable edit block that writes one boolean into a MutablePreferences under the key that
 * services.SettingsStore derives from a GuideStep. invoke makes a fresh copy bound to the given
 * preferences through create and runs it at once, and invokeSuspend then performs a single set
 * with no suspension point.
 */
package app.calibration;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.coroutines.Continuation2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.util.ListUtils;
import kotlin.coroutines.Continuation;
import services.SettingsStore;

/**
 * The edit block of SettingsStore.set: stores the revealed flag under the step's key in the
 * preferences it is given.
 */
public final class SettingsWriteContinuation extends Continuation2 implements Function2<Object, Object, Object> {
    public final boolean $revealed;
    public final GuideStep $step;
    /**
     * Set only by create, to the preferences being edited; invokeSuspend casts it back to
     * MutablePreferences.
     */
    public Object L$0;
    public final SettingsStore this$0;

    public SettingsWriteContinuation(SettingsStore enrollmentData, GuideStep guideStep, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = enrollmentData;
        this.$step = guideStep;
        this.$revealed = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy keeps this instance's step, flag and owner, so one captured block can edit
        // several preference objects without sharing L$0.
        SettingsWriteContinuation invokeSuspend = (SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SettingsWriteContinuation invokeSuspend = new SettingsWriteContinuation(this.this$0, this.$step, this.$revealed, completion);
        invokeSuspend.L$0 = obj;
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences flowCollector = (MutablePreferences) this.L$0;
        // Checks the incoming result with ListUtils.throwOnFailure before any write.
        ListUtils.throwOnFailure(obj);
        Preferences.Key snapshot = this.this$0.preferenceKey(this.$step);
        Boolean bool = this.$revealed;
        flowCollector.getClass();
        // Overwrites any value already stored under that key.
        flowCollector.set(snapshot, bool);
        return Unit.INSTANCE;
    }
}

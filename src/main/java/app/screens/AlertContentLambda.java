/*
 * Renders the alert screen's content in two levels: kind 0 wraps a kind 1 instance of this class
 * in ComposeScreens.ThemeWrapper, and any other kind reads the pending detection and the settings
 * state from the AppContainer. The inner level hands a remembered h1_2, built from the activity
 * and both states, to b_2.g, then shows an AlertItem for the current detection when there is one.
 */
package app.screens;

import androidx.lifecycle.LifecycleOwner;

import app.calibration.SoundSlotState;

import app.ui.screens.ComposeScreens;

import app.actions.h1_2;

import j5.Function0;
import j5.Function2;

import org.dallenex.app.AlertActivity;
import org.dallenex.app.AppContainer;
import org.dallenex.app.monitor.PendingDetection;

import androidx.compose.runtime.State;
import r0.r_2;
import r0.s0_2;

import v4.Unit;

public final class AlertContentLambda implements Function2 {
    public final AppContainer container;
    public final AlertActivity activity;
    public final int kind;

    public AlertContentLambda(AppContainer c, AlertActivity content, int p)
    {
        kind = p;
        container = c;
        activity  = content;
    }

    @Override
    public final Object g(Object n2, Object n3)
    {
        final Unit unit = Unit.a;
        final boolean empty = false;
        final AppContainer container = this.container;

        switch (kind) {
            case 0: {
                r_2 composer = (r_2) n2;
                int defaultMask = (Integer) n3;
                final int initialState = AlertActivity.INITIAL_STATE;
                // N gets the mask's low bit and whether its two low bits differ from 2, so a mask
                // of 2 passes (0, false) and a mask of 3 passes (1, true); when N returns false, Q
                // is called and nothing is drawn.
                if (composer.N(defaultMask & 0x1, (defaultMask & 0x3) != 0x2 ? true : empty)) {
                    ComposeScreens.ThemeWrapper(z0.h_2.d(-1311957269, new AlertContentLambda(container, activity, 1), composer), composer, 6);
                }

                else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                r_2 composer = (r_2) n2;
                int changedMask = (Integer) n3;
                final int initialState = AlertActivity.INITIAL_STATE;
                // Same mask test as kind 0.
                if (composer.N(changedMask & 0x1, (changedMask & 0x3) != 0x2)) {
                    final State pendingState = q.e_2.j(container.getAlerts().getPending(), composer);
                    final State settingsState = q.e_2.i(container.getSettingsStore().getState(), new SoundSlotState(empty, empty, empty, empty, 0x3F), ((LifecycleOwner) composer.j(z3.b_2.a)).getLifecycle(), androidx.lifecycle.Lifecycle.State.STARTED, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0);
                    final PendingDetection pendingDetection = (PendingDetection) pendingState.getValue();
                    final SoundSlotState soundSlotState = (SoundSlotState) settingsState.getValue();
                    boolean changed = composer.f(pendingState) | composer.f(settingsState);
                    final AlertActivity activity = this.activity;
                    changed |= composer.h(activity);
                    Object effect = composer.K();
                    final s0_2 emptyValue = r0.n_2.a;
                    // The effect is rebuilt only when f or h report a change in either state
                    // object or the activity, or when K returns the sentinel n_2.a; in every other
                    // pass the object stored by f0 is reused, so the same Function2 instance
                    // survives redraws.
                    if (changed || effect == emptyValue) {
                        effect = new h1_2(activity, pendingState, settingsState, null, 1);
                        composer.f0(effect);
                    }
                    r0.b_2.g(pendingDetection, soundSlotState, (Function2) effect, composer);
                    // The pending state is read again here rather than reusing pendingDetection; a
                    // null value means no alert item is drawn.
                    final PendingDetection currentDetection = (PendingDetection) pendingState.getValue();
                    if (currentDetection == null) {
                        // The two branches open groups with different keys, and p runs after
                        // either one.
                        composer.V(-316197699);
                    }
                    else {
                        composer.V(-316197698);
                        final boolean alertOption = ((SoundSlotState) settingsState.getValue()).alertOption;
                        final boolean actionChanged = composer.h(container) | composer.h(currentDetection);
                        Object onAction = composer.K();
                        // onAction is remembered like the effect, keyed on the container and this
                        // detection, so a new detection gets a new b0.j_2.
                        if (actionChanged || onAction == emptyValue) {
                            onAction = new b0.j_2(2, container, currentDetection);
                            composer.f0(onAction);
                        }
                        ComposeScreens.AlertItem(currentDetection, alertOption, (Function0) onAction, composer, 0);
                    }
                    composer.p(empty);
                }
                else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}

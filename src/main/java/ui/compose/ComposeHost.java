/*
 * Hosts composable content that appears only once a ScopeCloser is held in currentHost. runEffect
 * wraps the given Measurer in a new ScopeCloser and runs a SuspendBlock for this host through
 * withContext with pendingStates. renderContent reads currentHost inside a restart group and
 * either renders through the Renderer with that handle's scope or ends early. Either way it
 * registers a RecomposeAction so the group can rerun later.
 */
package ui.compose;

import androidx.lifecycle.g0_2;

import app.continuation.CoroutineSingletons;
import kotlin.Unit;
import app.coroutines.SuspendBlock;
import app.functions.Action;
import app.launch.CoroutinesKt;
import kotlin.coroutines.Continuation;

import ui.renderer.Renderer;
import app.runtime.Composer;
import ui.runtime.MutableState;
import ui.runtime.RecomposeScope;
import ui.runtime.Updater;
import ui.sync.RunBlock;

public final class ComposeHost implements CoroutineEffect {
    public final RunBlock     pendingStates;
    /**
     * Starts as null; renderContent casts its value to ScopeCloser and renders only when it is
     * non-null.
     */
    public final MutableState currentHost;
    public final Renderer     renderer;

    public ComposeHost(Renderer contentRenderer) {
        this.renderer = contentRenderer;
        this.pendingStates = new RunBlock();
        this.currentHost = Updater.mutableStateOf(null);
    }

    @Override
    public final Object runEffect(Measurer layoutNodeWrapper, Continuation continuation) {
        Object f;
        Object withContext;
        // Each run gets a fresh ScopeCloser around the measurer, handed with this host to
        // SuspendBlock, which runs through a g0_2 built from pendingStates.
        ScopeCloser scopeCloser = new ScopeCloser(layoutNodeWrapper);
        SuspendBlock suspendBlock = new SuspendBlock(this, scopeCloser, null, 6);
        withContext = CoroutinesKt.withContext(new g0_2(this.pendingStates, suspendBlock, null), continuation);
        f = Unit.INSTANCE;
        Object f2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED passes through so the caller suspends; any other result becomes
        // Unit.INSTANCE.
        if (withContext != f2) {
            withContext = f;
        }
        return withContext == f2 ? withContext : f;
    }

    public final void renderContent(Action action, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(723898654);
        // Adds bit 32 when the composer reports this host changed, else 16. For example, i = 6
        // with no change gives 22, and 22 & 19 = 18, so shouldExecute gets false as its second
        // argument.
        i2 = (i | (composer.changed(this) ? 32 : 16));
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ScopeCloser scopeHandle = (ScopeCloser) this.currentHost.getValue();
            if (scopeHandle != null) {
                Integer integer = 384;
                this.renderer.renderWith(scopeHandle, scopeHandle.scope, action, composer, integer);
            } else {
                // With no host set, the group is ended here and a kind 0 action is registered
                // before returning, so endRestartGroup runs exactly once on each path.
                RecomposeScope r = composer.endRestartGroup();
                if (r != null) {
                    r.block = new RecomposeAction(this, action, i, 0);
                }
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope r2 = composer.endRestartGroup();
        if (r2 != null) {
            r2.block = new RecomposeAction(this, action, i, 1);
        }
    }
}

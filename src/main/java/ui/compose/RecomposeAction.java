/*
 * Restart callback that ComposeHost.renderContent stores on a recompose scope. Invoking it reruns
 * renderContent on the same host and body, with flags from Updater.updateFlags(7) in place of the
 * original ones.
 */
package ui.compose;

import kotlin.Unit;
import app.functions.Action;
import app.functions.SampleMatcher;

import app.runtime.Composer;
import ui.runtime.Updater;

public final class RecomposeAction implements SampleMatcher {
    public final ComposeHost host;
    public final Action      renderBody;
    public final int         kind;

    public RecomposeAction(ComposeHost composeHost, Action function2, int changed, int kind) {
        this.kind = kind;
        this.host = composeHost;
        this.renderBody = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same work; kind only records which exit of renderContent registered
        // the action, 0 for the no-host path.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                this.host.renderContent(this.renderBody, composer, Updater.updateFlags(7));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                this.host.renderContent(this.renderBody, composer2, Updater.updateFlags(7));
                return Unit.INSTANCE;
        }
    }
}

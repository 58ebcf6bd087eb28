/*
 * Adds nothing to ActionTask: the constructor passes kind, target and payload up in the same
 * order.
 */
package app.refs;

import app.actions.ActionTask;

/** ActionTask under the main screen's root's name (kind 3: a start request that asks for the notification permission first). */
public final class LaunchCallbacks extends ActionTask {
    public LaunchCallbacks(int kind, Object target, Object payload) {
        super(kind, target, payload);
    }
}

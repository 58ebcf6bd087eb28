/*
 * Wraps the callback with Block.of before handing it and the kind to FlagSetTask.
 */
package app.screens;

/** FlagSetTask under the main screen's root's name: passes false (kind 0) or true to the callback. */
public final class ForwardAction extends FlagSetTask {
    public ForwardAction(int kind, j5.c_2 callback) {
        super(kind, app.functions.Block.of(callback));
    }
}

/*
 * Wraps a Block callback as an Action that hands it a fixed boolean and then returns
 * Unit.INSTANCE; any kind other than 0 selects true.
 */
package app.screens;

import app.base.Unit;

import app.functions.Action;
import app.functions.Block;

import org.dallenex.app.MainActivity;

/** Passes false (kind 0) or true to the callback. */
public class FlagSetTask implements Action {
    public final int kind;
    public final Block callback;

    public FlagSetTask(int i, Block callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // app.functions.Action
    public final Object run() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Block callback = this.callback;
        switch (i) {
            case 0:
                int i2 = MainActivity.INITIAL_STATE;
                callback.invoke(Boolean.FALSE);
                break;
            default:
                int i3 = MainActivity.INITIAL_STATE;
                callback.invoke(Boolean.TRUE);
                break;
        }
        // The callback's own return value is dropped; callers always get Unit.
        return unit;
    }
}

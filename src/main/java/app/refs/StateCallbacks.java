/*
 * Adds no behaviour of its own: all four values and the kind go to MultiStepLambda in the same
 * order.
 */
package app.refs;

import app.actions.MultiStepLambda;

/** MultiStepLambda under the main screen's root's name (kind 1 a pack's download, kind 2 the record toggle). */
public final class StateCallbacks extends MultiStepLambda {
    public StateCallbacks(Object first, Object second, Object third, Object fourth, int kind) {
        super(first, second, third, fourth, kind);
    }
}

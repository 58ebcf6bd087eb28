/*
 * Adds no behaviour of its own: k forwards to CallbackLambda.k, so each kind acts exactly as it
 * does there, and only the Block type is added.
 */
package app.ui.screens;

/** CallbackLambda under the name the checks tab's texts use (kinds 2 and 3: the level and status lines). */
public final class SemanticsLambda extends CallbackLambda implements app.functions.Block {
    public SemanticsLambda(int kind) {
        super(kind);
    }

    @Override
    public Object k(Object scope) {
        return super.k(scope);
    }
}

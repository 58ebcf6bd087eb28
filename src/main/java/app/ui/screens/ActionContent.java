/*
 * Wraps one stored composable lambda in one of three containers, chosen by a mode fixed at
 * construction. Mode 0 hands it to ComposeScreens.ThemeWrapper, mode 1 to
 * ContainerDefaults.Container, and any other mode to Wrappers.Provide. invoke receives the
 * composer and an Integer of change flags. The Integer is only checked for null, and each inner
 * call gets flags computed from its own constant.
 */
package app.ui.screens;

public final class ActionContent implements app.functions.SampleMatcher {
    public final int mode;
    public final lambdas.ComposableLambda content;

    /**
     * This form always sets mode 1, which selects the Container branch, and it never reads flags.
     */
    public ActionContent(lambdas.ComposableLambda content, int flags) {
        this.mode = 1;
        float padding = material.ContainerDefaults.padding;
        float padding2 = material.ContainerDefaults.padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer;
        int changed;
        int mode = this.mode;
        v4.Unit result = v4.Unit.INSTANCE;
        lambdas.ComposableLambda content = this.content;
        // An unknown mode falls to default rather than failing, so it renders through
        // Wrappers.Provide.
        switch (mode) {
            case 0:
                composer = (runtime.Composer) obj;
                ((Integer) obj2).getClass();
                changed = runtime.ComposeSupport.updateChangedFlags(7);
                ComposeScreens.ThemeWrapper(content, composer, changed);
                return result;
            case 1:
                float padding = material.ContainerDefaults.padding;
                float padding2 = material.ContainerDefaults.padding;
                composer = (runtime.Composer) obj;
                ((Integer) obj2).getClass();
                changed = runtime.ComposeSupport.updateChangedFlags(439);
                material.ContainerDefaults.Container(content, composer, changed);
                return result;
            default:
                composer = (runtime.Composer) obj;
                ((Integer) obj2).getClass();
                changed = runtime.ComposeSupport.updateChangedFlags(7);
                containers.Wrappers.Provide(content, composer, changed);
                return result;
        }
    }

    /**
     * The caller chooses the mode here; flags is ignored in this form too.
     */
    public ActionContent(lambdas.ComposableLambda content, int flags, int mode) {
        this.mode = mode;
        this.content = content;
    }
}

package app.ui.screens;

/**
 * Wraps one composable lambda in a theme, container or provider, picked by mode.
 */
public final class ActionContent implements j5.e_2 {
    public final int mode;
    public final z0.c_2 content;

    /**
     * This constructor always picks mode 1, the container wrapper.
     */
    public ActionContent(z0.c_2 content, int flags) {
        this.mode = 1;
        float padding = material.ContainerDefaults.padding;
        float padding2 = material.ContainerDefaults.padding;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r0.r_2 composer;
        int changed;
        int mode = this.mode;
        v4.Unit result = v4.n_2.a;
        z0.c_2 content = this.content;
        switch (mode) {
            case 0:
                composer = (r0.r_2) obj;
                ((Integer) obj2).getClass();
                changed = r0.b_2.w(7);
                ComposeScreens.ThemeWrapper(content, composer, changed);
                return result;
            case 1:
                float padding = material.ContainerDefaults.padding;
                float padding2 = material.ContainerDefaults.padding;
                composer = (r0.r_2) obj;
                ((Integer) obj2).getClass();
                // The fixed flag values differ per wrapper because each target has its own
                // parameter list.
                changed = r0.b_2.w(439);
                material.ContainerDefaults.Container(content, composer, changed);
                return result;
            default:
                composer = (r0.r_2) obj;
                ((Integer) obj2).getClass();
                changed = r0.b_2.w(7);
                containers.Wrappers.Provide(content, composer, changed);
                return result;
        }
    }

    /**
     * Mode 0 gives ThemeWrapper, 1 gives Container, and any other value gives Provide.
     */
    public ActionContent(z0.c_2 content, int flags, int mode) {
        this.mode = mode;
        this.content = content;
    }
}

package app.ui.screens;


// Recomposition entry for ComposeScreens.BodyText.
public final class TextLabel implements j5.e_2 {
    public final String text;
    public final d1.r_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public TextLabel(String text, d1.r_2 modifier, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r0.r_2 composer = (r0.r_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on so the restarted call recomposes instead of skipping; the default
        // flags pass through unchanged.
        int flags = r0.b_2.w(changedFlags | 1);
        ComposeScreens.BodyText(text, modifier, composer, flags, defaultFlags);
        return v4.n_2.a;
    }
}

/*
 * Re-runs PackDownloadStatus with the text, view model, three flags and both change masks captured
 * when it was built. This lets the call be repeated later without the original caller.
 */
package app.ui.screens;

public final class RecomposeCallback implements j5.e_2 {
    public final String text;
    public final EnrollmentCallbacks $viewModel;
    public final boolean showAdvanced;
    public final boolean showHints;
    public final boolean working;
    public final int $$changed;
    public final int $$changed1;

    public RecomposeCallback(String text, EnrollmentCallbacks viewModel, boolean showAdvanced, boolean showHints, boolean working, int changed, int changed1) {
        this.text = text;
        this.$viewModel = viewModel;
        this.showAdvanced = showAdvanced;
        this.showHints = showHints;
        this.working = working;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        r0.r_2 composer = (r0.r_2) composerArg;
        // Bit 1 is forced into the first mask before it passes through r0.b_2.w, while $$changed1
        // is forwarded exactly as captured.
        int changedFlags = r0.b_2.w($$changed | 1);
        ComposeScreens.PackDownloadStatus(text, $viewModel, showAdvanced, showHints, working, composer, changedFlags, $$changed1);
        return v4.n_2.a;
    }
}

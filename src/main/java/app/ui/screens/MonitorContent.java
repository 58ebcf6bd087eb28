/*
 * Carries nine values captured at construction and, when invoked with a composer, passes them
 * unchanged and in the same order to ComposeScreens.MonitorCard, returning Unit.
 */
package app.ui.screens;

import org.dallenex.app.monitor.MonitorStatus;

import app.calibration.StartedFlow;
import app.music.RecordingBlocker;

public final class MonitorContent implements app.functions.SampleMatcher {
    public final RecordingBlocker viewModel;
    public final StartedFlow density;
    public final boolean enabled;
    public final functions.Block converter;
    public final functions.Action onClick;
    public final MonitorStatus status;
    public final functions.Action onStart;
    public final functions.Action onStop;
    public final functions.Action onRefresh;

    /**
     * The trailing flags argument is not stored; only the nine values are kept, and none of them
     * is checked for null here.
     */
    public MonitorContent(RecordingBlocker viewModel, StartedFlow density, boolean enabled, functions.Block converter, functions.Action onClick, MonitorStatus status, functions.Action onStart, functions.Action onStop, functions.Action onRefresh, int flags) {
        this.viewModel = viewModel;
        this.density = density;
        this.enabled = enabled;
        this.converter = converter;
        this.onClick = onClick;
        this.status = status;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The caller's Integer flags are only null-checked; MonitorCard instead gets fresh flags
        // from updateChangedFlags(1), so the caller's change information is not passed on.
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = runtime.ComposeSupport.updateChangedFlags(1);
        ComposeScreens.MonitorCard(this.viewModel, this.density, this.enabled, this.converter, this.onClick, this.status, this.onStart, this.onStop, this.onRefresh, composer, changed);
        return v4.Unit.INSTANCE;
    }
}

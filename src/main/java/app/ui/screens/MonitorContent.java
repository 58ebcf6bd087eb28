package app.ui.screens;

import org.dallenex.app.monitor.MonitorStatus;

import app.calibration.StartedFlow;
import app.music.RecordingBlocker;

/**
 * Deferred call that renders MonitorCard with the captured view model, status and actions.
 */
public final class MonitorContent implements j5.e_2 {
    public final RecordingBlocker viewModel;
    public final StartedFlow density;
    public final boolean enabled;
    public final j5.c_2 converter;
    public final j5.a_2 onClick;
    public final MonitorStatus status;
    public final j5.a_2 onStart;
    public final j5.a_2 onStop;
    public final j5.a_2 onRefresh;

    public MonitorContent(RecordingBlocker viewModel, StartedFlow density, boolean enabled, j5.c_2 converter, j5.a_2 onClick, MonitorStatus status, j5.a_2 onStart, j5.a_2 onStop, j5.a_2 onRefresh, int flags) {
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
    public final Object g(Object obj, Object obj2) {
        r0.r_2 composer = (r0.r_2) obj;
        ((Integer) obj2).getClass();
        int changed = r0.b_2.w(1);
        ComposeScreens.MonitorCard(this.viewModel, this.density, this.enabled, this.converter, this.onClick, this.status, this.onStart, this.onStop, this.onRefresh, composer, changed);
        return v4.n_2.a;
    }
}

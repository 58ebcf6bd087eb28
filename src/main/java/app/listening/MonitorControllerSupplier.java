/*
 * Defers starting or stopping the monitor until a() runs, so the action can travel as a
 * no-argument function.
 */
package app.listening;

import android.content.Context;

import org.dallenex.app.monitor.MonitorController;

/**
 * Starts monitoring through MonitorController when kind is 0, otherwise stops it.
 */
public final class MonitorControllerSupplier implements j5.a_2 {
    public final int kind;
    public final Context context;

    public MonitorControllerSupplier(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object a() {
        // Any kind but 0, negatives included, stops the monitor; the controller's result is
        // returned as is.
        switch (this.kind) {
            case 0:
                return MonitorController.startForegroundMonitor(this.context);
            default:
                return MonitorController.stopMonitorService(this.context);
        }
    }
}

/*
 * Bridges Android thermal callbacks to MonitorService, ending monitoring with an error message
 * when the device runs hot.
 */
package app.listening;

import android.os.PowerManager;

import messages.ResourceMessage;

import org.dallenex.app.R;
import org.dallenex.app.monitor.MonitorService;

/** Stops the service once the thermal status reaches severe (3) or worse. */
public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
    public final MonitorService service;

    public ThermalStatusListener(MonitorService monitorService) {
        this.service = monitorService;
    }

    @Override
    public final void onThermalStatusChanged(int i) {
        MonitorService monitorService = this.service;
        int i2 = MonitorService.INITIAL_STATE;
        // Nothing records that a stop was requested, so each later callback at 3 or above calls
        // stopWithError again.
        if (i >= 3) {
            monitorService.stopWithError(new ResourceMessage(R.string.monitor_service_01));
        }
    }
}

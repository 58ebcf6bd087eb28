/*
 * Receives each SoundSlotState and applies it to the monitor service. A slot that may not be used
 * stops collection with an exception. Otherwise the state goes to sink and the screen-alert flag
 * and alert settings are updated. The notification refresh runs only when the screen-alert flag
 * actually changed.
 */
package app.listening;

import app.calibration.SoundSlotState;
import messages.ResourceMessage;

import org.dallenex.app.R;
import org.dallenex.app.monitor.MonitorService;

public final class ScreenAlertCollector implements x5.f_2 {
    public final MonitorService service;
    public final x5.q0_2 sink;
    public final long alertsConfigValue;

    public ScreenAlertCollector(MonitorService monitorService, x5.q0_2 sink, long j) {
        this.service = monitorService;
        this.sink = sink;
        this.alertsConfigValue = j;
    }

    @Override
    public final Object d(Object obj, z4.c_2 continuation) {
        SoundSlotState soundSlotState = (SoundSlotState) obj;
        // A disabled, disallowed or blocked slot ends listening with the AUDIO_INTERRUPTED code.
        if (!soundSlotState.enabled || !soundSlotState.allowed || soundSlotState.blocked) {
            // sneakyThrow lets the checked MicrophoneInterruptedException leave d even though d
            // does not declare it; the leading throw is there only because sneakyThrow never
            // returns normally.
            throw sneakyThrow(new MicrophoneInterruptedException(new ResourceMessage(R.string.monitor_service_12), 6));
        }
        boolean z = soundSlotState.screenAlertsEnabled;
        int i = MonitorService.INITIAL_STATE;
        MonitorService monitorService = this.service;
        // Compared before the setter below overwrites the old flag; moving it after the setter
        // would make z2 always false.
        boolean z2 = monitorService.getContainer().getMonitorNotifications().getScreenAlertsEnabled() != z;
        this.sink.j(null, soundSlotState);
        monitorService.getContainer().getMonitorNotifications().setScreenAlertsEnabled(z);
        monitorService.getContainer().getAlerts().configure(soundSlotState.alertSettings, soundSlotState.alertTargets, this.alertsConfigValue);
        if (z2) {
            monitorService.getContainer().getMonitorNotifications().refreshLocalizedNotifications(true);
        }
        return v4.n_2.a;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

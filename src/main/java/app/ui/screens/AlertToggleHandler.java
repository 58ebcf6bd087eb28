/*
 * Turns a boolean toggle change into a preference update. The selector chosen at construction
 * picks a GuideStep, and k forwards that step and the new value to the stored two-argument
 * callback.
 */
package app.ui.screens;

import app.calibration.GuideStep;

public final class AlertToggleHandler implements j5.c_2 {
    // Selects which preference the toggle reports.
    public final int classId;
    public final j5.e_2 $onPreferenceChanged;

    public AlertToggleHandler(int classId, j5.e_2 onPreferenceChanged) {
        this.classId = classId;
        this.$onPreferenceChanged = onPreferenceChanged;
    }

    @Override
    public final Object k(Object value) {
        int classId = this.classId;
        // The incoming value must be a Boolean or null; any other type throws ClassCastException
        // here, before the callback runs.
        Boolean enabled = (Boolean) value;
        switch (classId) {
            case 0:
                {
                    GuideStep preference = GuideStep.VIBRATION;
                    $onPreferenceChanged.g(preference, enabled);
                    break;
                }
            case 1:
                {
                    GuideStep preference = GuideStep.NOTIFICATIONS;
                    $onPreferenceChanged.g(preference, enabled);
                    break;
                }
            // Any selector other than 0 or 1, including a negative one, reports SCREEN_ALERTS.
            default:
                {
                    GuideStep preference = GuideStep.SCREEN_ALERTS;
                    $onPreferenceChanged.g(preference, enabled);
                    break;
                }
        }
        return v4.n_2.a;
    }
}

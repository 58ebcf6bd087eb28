// Stand-in for a slot's settings under an invented name (the colour the editor's picker sets).
package model;

import org.dallenex.domain.AlertColor;

public class SlotSettings {
    public final AlertColor color;

    public SlotSettings(AlertColor color) {
        this.color = color;
    }

    /** copy(alertColor = color): the colour is the settings' ninth field, so mask bit 8 set keeps the old one. */
    public static SlotSettings copy(SlotSettings settings, Object name, Object description, Object enabled, Object level, AlertColor color, int mask) {
        return new SlotSettings((mask & 256) != 0 ? settings.color : color);
    }
}

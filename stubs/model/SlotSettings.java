// Stand-in for a slot's settings under an invented name.
package model;

public class SlotSettings {
    public static SlotSettings copy(SlotSettings settings, Object name, Object description, Object enabled, Object level, org.dallenex.domain.AlertColor color, int mask) {
        return settings;
    }
}

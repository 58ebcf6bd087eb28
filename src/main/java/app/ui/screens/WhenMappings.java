/*
 * The field shares SoundSlotMapping's array rather than copying it, so both names read one table.
 */
package app.ui.screens;

/** SoundSlotMapping under the name the slot tests card switches on. */
public final class WhenMappings extends SoundSlotMapping {
    public static final int[] $EnumSwitchMapping$0 = $SwitchMap$org$dallenex$domain$SoundSlot;
}

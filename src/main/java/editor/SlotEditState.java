/*
 * Holds one slot reference, fixed at construction, so picking another slot needs a new instance.
 */
package editor;

import org.dallenex.domain.SoundSlot;

/** The slot an editor has picked (null while none): ActionTask 12 prefers it to the given slot. */
public final class SlotEditState {
    public final SoundSlot slot;

    public SlotEditState(SoundSlot slot) {
        this.slot = slot;
    }
}

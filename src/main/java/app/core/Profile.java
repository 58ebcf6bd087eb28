/*
 * Abstract view of one profile: subclasses report whether it is enabled and how many samples it
 * holds, while slot and calibration are plain public fields that any holder can reassign.
 */
package app.core;

/** A slot's profile as the main screen's root reads it (SoundProfile is one): its slot, calibration, switch, samples. */
public abstract class Profile {
    public org.dallenex.domain.SoundSlot slot;
    public Calibration calibration;

    public abstract boolean isEnabled();

    public abstract int sampleCount();

    /** Whether the profile can be listened for. */
    public static final class Calibration {
        public final boolean complete;

        public Calibration(boolean complete) {
            this.complete = complete;
        }
    }
}

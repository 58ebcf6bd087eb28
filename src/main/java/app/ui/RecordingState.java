/*
 * Holds the three fields the main screen's root reads from the slot editor's state. Subclasses
 * such as AlertOptions add the fields the tabs read.
 */
package app.ui;

/** The slot editor's state as the main screen's root reads it (EnrollmentState is one): its slot, busy, a kept draft. */
public abstract class RecordingState {
    public org.dallenex.domain.SoundSlot slot;
    public boolean busy;
    public Object pending;
}

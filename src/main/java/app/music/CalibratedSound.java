/*
 * Bundles a sound slot, an optional template, its calibration bounds and an integer sensitivity
 * into an immutable value compared field by field.
 */
package app.music;

import app.tasks.EnrollmentData;
import k5.Intrinsics;
import org.dallenex.domain.SoundSlot;

/**
 * A calibrated sound: its slot, its template, its bounds and the chosen
 * sensitivity.
 */
public final class CalibratedSound {
  public final SoundSlot slot;
  public final EnrollmentData template;
  public final CalibrationBounds bounds;
  public final int sensitivity;

  public CalibratedSound(SoundSlot slot, EnrollmentData template, CalibrationBounds bounds, int sensitivity) {
    // Only slot and bounds are null-checked; template may be null, which equals and hashCode both
    // handle.
    Intrinsics.checkNotNullParameter("slot", slot);
    Intrinsics.checkNotNullParameter("bounds", bounds);
    this.slot = slot;
    this.template = template;
    this.bounds = bounds;
    this.sensitivity = sensitivity;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CalibratedSound)) {
      return false;
    }
    CalibratedSound other = (CalibratedSound) o;
    // Slots are compared by reference rather than with equals.
    if (slot != other.slot) {
      return false;
    }
    if (!Intrinsics.areEqual(template, other.template)) {
      return false;
    }
    if (!Intrinsics.areEqual(bounds, other.bounds)) {
      return false;
    }
    return sensitivity == other.sensitivity;
  }

  @Override
  public final int hashCode() {
    int result = slot.hashCode() * 31;
    // A null template contributes 0 to the hash; each step multiplies the running total by 31
    // before adding the next field, in declaration order.
    int withTemplate = ((template == null ? 0 : template.hashCode()) + result) * 31;
    int withBounds = (bounds.hashCode() + withTemplate) * 31;
    return Integer.hashCode(sensitivity) + withBounds;
  }

  @Override
  public final String toString() {
    return "CalibratedSound(slot=" + slot + ", template=" + template + ", bounds=" + bounds + ", sensitivity=" + sensitivity + ")";
  }
}

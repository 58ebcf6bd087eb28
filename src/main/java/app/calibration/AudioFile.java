/*
 * Holds one sound profile as an immutable value whose eleven fields line up one-to-one with the
 * columns of the profiles table that ProfileDatabaseOpenDelegate creates and validates. The
 * constructor passes each String argument through Intrinsics.f before storing it, and copy builds
 * a changed instance rather than mutating one. equals and hashCode both cover all eleven fields,
 * so two profiles match only when every column value matches.
 */
package app.calibration;

import c4.HashCombiner;
import k5.Intrinsics;

public final class AudioFile {
    public final String alertColor;
    public final boolean enabled;
    /**
     * The profiles column has DEFAULT 'AUTO', which applies only to rows inserted without a mode;
     * the constructor itself supplies no default.
     */
    public final String mode;
    public final String name;
    public final int sensitivity;
    public final String speechLanguage;
    public final String speechText;
    public final int vibration;
    /**
     * Primary key of the profiles table; samples and calibrations rows refer to it with ON DELETE
     * CASCADE.
     */
    public final int slot;
    public final String description;
    public final long createdAt;

    public AudioFile(int slot, String name, String description, boolean enabled, int sensitivity, int vibration, long createdAt, String mode, String speechText, String speechLanguage, String alertColor) {
        Intrinsics.f("name", name);
        Intrinsics.f("description", description);
        Intrinsics.f("mode", mode);
        Intrinsics.f("speechText", speechText);
        Intrinsics.f("speechLanguage", speechLanguage);
        Intrinsics.f("alertColor", alertColor);
        this.slot = slot;
        this.name = name;
        this.description = description;
        this.enabled = enabled;
        this.sensitivity = sensitivity;
        this.vibration = vibration;
        this.createdAt = createdAt;
        this.mode = mode;
        this.speechText = speechText;
        this.speechLanguage = speechLanguage;
        this.alertColor = alertColor;
    }

    // Copies with a new mode; bits 0x100 and 0x200 of mask keep speechText and speechLanguage, otherwise they become empty.
    public static AudioFile copy(AudioFile audioFile, String mode, int mask) {
        int slot = audioFile.slot;
        String name = audioFile.name;
        String description = audioFile.description;
        boolean enabled = audioFile.enabled;
        int sensitivity = audioFile.sensitivity;
        int vibration = audioFile.vibration;
        long createdAt = audioFile.createdAt;
        // The mask governs only the two speech fields; every other field is copied unchanged, and
        // mode is always the argument. For example, mask 0x100 keeps speechText and sets
        // speechLanguage to "", mask 0 clears both, and mask 0x300 keeps both.
        String speechText = (mask & 256) != 0 ? audioFile.speechText : "";
        String speechLanguage = (mask & 512) != 0 ? audioFile.speechLanguage : "";
        String alertColor = audioFile.alertColor;
        Intrinsics.f("name", name);
        Intrinsics.f("description", description);
        Intrinsics.f("mode", mode);
        Intrinsics.f("speechText", speechText);
        Intrinsics.f("speechLanguage", speechLanguage);
        Intrinsics.f("alertColor", alertColor);
        return new AudioFile(slot, name, description, enabled, sensitivity, vibration, createdAt, mode, speechText, speechLanguage, alertColor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFile)) {
            return false;
        }
        AudioFile audioFile = (AudioFile) obj;
        // Compares the primitive fields with == and the Strings through Intrinsics.b, covering the
        // same eleven fields that hashCode folds in.
        return this.slot == audioFile.slot && Intrinsics.b(this.name, audioFile.name) && Intrinsics.b(this.description, audioFile.description) && this.enabled == audioFile.enabled && this.sensitivity == audioFile.sensitivity && this.vibration == audioFile.vibration && this.createdAt == audioFile.createdAt && Intrinsics.b(this.mode, audioFile.mode) && Intrinsics.b(this.speechText, audioFile.speechText) && Intrinsics.b(this.speechLanguage, audioFile.speechLanguage) && Intrinsics.b(this.alertColor, audioFile.alertColor);
    }

    @Override
    public final int hashCode() {
        // Starts from slot times 31 and nests one HashCombiner call per field, in constructor
        // order, then adds alertColor's hash without a further multiplier; any field added to
        // equals must be added here too.
        return this.alertColor.hashCode() + HashCombiner.mixString(this.speechLanguage, HashCombiner.mixString(this.speechText, HashCombiner.mixString(this.mode, HashCombiner.mixLong(this.createdAt, HashCombiner.mixInt(this.vibration, HashCombiner.mixInt(this.sensitivity, HashCombiner.mixBoolean(HashCombiner.mixString(this.description, HashCombiner.mixString(this.name, Integer.hashCode(this.slot) * 31, 31), 31), 31, this.enabled), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels the output ProfileEntity, the same entity name that ProfileDatabaseOpenDelegate
        // reports when the profiles table fails validation.
        return "ProfileEntity(slot=" + this.slot + ", name=" + this.name + ", description=" + this.description + ", enabled=" + this.enabled + ", sensitivity=" + this.sensitivity + ", vibration=" + this.vibration + ", createdAt=" + this.createdAt + ", mode=" + this.mode + ", speechText=" + this.speechText + ", speechLanguage=" + this.speechLanguage + ", alertColor=" + this.alertColor + ")";
    }
}

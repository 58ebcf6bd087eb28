/*
 * Immutable, validated profile settings. The main constructor assigns every field and then runs
 * each check in turn, throwing IllegalArgumentException at the first one that fails, so a
 * constructed instance always meets all of them. The short constructor fills in defaults, and the
 * copy helpers rebuild through the main constructor, so every copy is checked again. equals and
 * hashCode cover all nine fields.
 */
package app.music;

import java.util.Objects;

import org.dallenex.domain.AlertColor;
import org.dallenex.domain.SoundSlot;
import text.StringUtils;

/**
 * Validated editable fields of one profile: [name], [description], [enabled], [sensitivity]
 * (0–100), the [vibration] slot, sound [mode] and [speechText], [speechLanguage], [alertColor].
 */
public final class ProfileDetails {
    public final String name;
    public final String description;
    public final boolean enabled;
    public final int sensitivity;
    public final SoundSlot vibration;
    public final SoundType mode;
    public final String speechText;
    public final String speechLanguage;
    public final AlertColor alertColor;

    public ProfileDetails(String name, String description, boolean enabled, int sensitivity, SoundSlot vibration, SoundType mode, String speechText, String speechLanguage, AlertColor alertColor) {
        this.name = name;
        this.description = description;
        this.enabled = enabled;
        this.sensitivity = sensitivity;
        this.vibration = vibration;
        this.mode = mode;
        this.speechText = speechText;
        this.speechLanguage = speechLanguage;
        this.alertColor = alertColor;
        // The name must pass StringUtils.isBlank and be at most 60 UTF-16 units long.
        if (StringUtils.isBlank(name) || name.length() > 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The description may be empty and may be up to 300 units long.
        if (!(description.length() <= 300)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Sensitivity runs from 0 to 100 inclusive. For example, 100 passes and 101 or -1 throws.
        if (!(sensitivity >= 0 && sensitivity < 101)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Speech text is limited to 160 units.
        if (!(speechText.length() <= 160)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Any control character in the speech text is rejected, including '\n', which the
        // description allows.
        for (int index = 0; index < speechText.length(); index++) {
            if (Character.isISOControl(speechText.charAt(index))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // The language may be empty, or otherwise must be one of TextNormalizer.LANGUAGES.
        if (!(this.speechLanguage.length() == 0 || TextNormalizer.LANGUAGES.contains(this.speechLanguage))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Non-empty speech text needs both a listed language and VOICE mode. For example, text
        // "hi" with language "" fails even in VOICE mode, and text with a listed language fails in
        // any other mode.
        if (!(this.speechText.length() == 0 || (TextNormalizer.LANGUAGES.contains(this.speechLanguage) && this.mode == SoundType.VOICE))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The plausibility check runs only when there is text; empty speech text always passes.
        if (!(this.speechText.length() == 0 || TextNormalizer.isPlausibleText(this.speechText))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The name may hold no control characters; the description only line breaks.
        String nameText = this.name;
        int nameIndex = 0;
        while (true) {
            if (!(nameIndex < nameText.length())) {
                // The description scan starts only after the whole name has passed, and its return
                // ends the constructor.
                String descriptionText = this.description;
                int descriptionIndex = 0;
                while (descriptionIndex < descriptionText.length()) {
                    char character = descriptionText.charAt(descriptionIndex);
                    // Tabs and '\r' are control characters, so they are rejected here; only '\n'
                    // is let through.
                    if (Character.isISOControl(character) && character != '\n') {
                        throw new IllegalArgumentException("Failed requirement.");
                    } else {
                        descriptionIndex++;
                    }
                }
                return;
            }
            if (!Character.isISOControl(nameText.charAt(nameIndex))) {
                nameIndex++;
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }

    public ProfileDetails(String name, SoundSlot vibration, SoundType mode) {
        // Defaults: empty description, enabled, sensitivity 50, no speech text or language, and a
        // PURPLE alert color.
        this(name, "", true, 50, vibration, mode, "", "", AlertColor.PURPLE);
    }

    /**
     * Copies [details], taking each given field whose bit in [mask] is clear; the description,
     * sensitivity and vibration are always kept, and enabled becomes true unless bit 4 is set.
     */
    public static ProfileDetails copy$default(ProfileDetails details, String name, SoundType mode, String speechText, String speechLanguage, AlertColor alertColor, int mask) {
        if ((mask & 1) != 0) {
            name = details.name;
        }
        // Bits 2, 8 and 16 are never read. For example, mask 33 (1 + 32) keeps the old name and
        // mode, sets enabled to true, and takes the speech text, language and alert color from the
        // arguments.
        boolean enabled = (mask & 4) != 0 ? details.enabled : true;
        if ((mask & 32) != 0) {
            mode = details.mode;
        }
        if ((mask & 64) != 0) {
            speechText = details.speechText;
        }
        if ((mask & 128) != 0) {
            speechLanguage = details.speechLanguage;
        }
        if ((mask & 256) != 0) {
            alertColor = details.alertColor;
        }
        // Because the main constructor runs again, an invalid mix throws. For example, a new
        // speech text combined with a kept mode other than VOICE fails.
        return new ProfileDetails(name, details.description, enabled, details.sensitivity, details.vibration, mode, speechText, speechLanguage, alertColor);
    }

    /** copy$default under the name UpdateStateAction calls. */
    public static ProfileDetails copy(ProfileDetails details, String name, SoundType mode, String speechText, String speechLanguage, AlertColor alertColor, int mask) {
        return copy$default(details, name, mode, speechText, speechLanguage, alertColor, mask);
    }

    @Override
    public final String toString() {
        return "ProfileDetails(name=" + this.name + ", description=" + this.description + ", enabled=" + this.enabled + ", sensitivity=" + this.sensitivity + ", vibration=" + this.vibration + ", mode=" + this.mode + ", speechText=" + this.speechText + ", speechLanguage=" + this.speechLanguage + ", alertColor=" + this.alertColor + ")";
    }

    @Override
    public final int hashCode() {
        int hash = ((this.name.hashCode() * 31) + this.description.hashCode()) * 31;
        return ((((((((((((hash + Boolean.hashCode(this.enabled)) * 31) + this.sensitivity) * 31) + this.vibration.hashCode()) * 31) + this.mode.hashCode()) * 31) + this.speechText.hashCode()) * 31) + this.speechLanguage.hashCode()) * 31) + this.alertColor.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileDetails)) {
            return false;
        }
        ProfileDetails profileDetails = (ProfileDetails) other;
        return Objects.equals(this.name, profileDetails.name) && Objects.equals(this.description, profileDetails.description) && this.enabled == profileDetails.enabled && this.sensitivity == profileDetails.sensitivity && this.vibration == profileDetails.vibration && this.mode == profileDetails.mode && Objects.equals(this.speechText, profileDetails.speechText) && Objects.equals(this.speechLanguage, profileDetails.speechLanguage) && this.alertColor == profileDetails.alertColor;
    }
}

/*
 * Static pass-through: isValid calls isPlausibleText, normalize calls normalize, and LANGUAGES
 * holds the same set reference rather than a copy.
 */
package app.logic;

import app.music.TextNormalizer;

import java.util.Set;

/** TextNormalizer under the main screen's root's names: a phrase's check, its normal form and the listed languages. */
public final class SpeechText {
    public static final Set LANGUAGES = TextNormalizer.LANGUAGES;

    private SpeechText() {}

    public static boolean isValid(String text) {
        return TextNormalizer.isPlausibleText(text);
    }

    public static String normalize(String text) {
        return TextNormalizer.normalize(text);
    }
}

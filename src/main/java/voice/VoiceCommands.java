package voice;

import java.util.Set;

import app.music.TextNormalizer;

/** The languages a speech pack may be requested for (MultiStepLambda 1): the set TextNormalizer.LANGUAGES holds. */
public final class VoiceCommands {
    public static final Set<String> languages = TextNormalizer.LANGUAGES;

    private VoiceCommands() {}
}

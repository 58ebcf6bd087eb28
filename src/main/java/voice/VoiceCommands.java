package voice;

import java.util.Set;

import app.music.TextNormalizer;

/** The languages a speech pack may be requested for (MultiStepLambda 1): the set TextNormalizer.NOISE_TOKENS holds. */
public final class VoiceCommands {
    public static final Set<String> languages = TextNormalizer.NOISE_TOKENS;

    private VoiceCommands() {}
}

/*
 * Builds the phrase part of the slot editor in one pass. Three pieces of held state (language,
 * typed text, menu open) feed the language button and menu, the test button, the phrase field and
 * the save and clear buttons. SampleCollector, UpdateStateAction and the callbacks in actions
 * carry out the clicks. Buttons that change anything need enabled and a profile, and saving also
 * needs plausible text that differs from the stored phrase.
 */
package app.ui.screens;

import app.music.TextNormalizer;

/**
 * The slot editor's phrase part, as SpeechSettingsSection draws it with the holder's widgets: the intro texts, the
 * chosen language's pack status, the language button and its menu (DropdownLambda 1: one item per listed language,
 * SampleCollector 5 picks it), the test (speechPlayer transcribes the slot's newest recording in that language), the
 * phrase field (in error while a typed text isn't plausible), its save (SampleCollector 4: speechStore checks the words
 * against the language's pack, then stores the phrase; only a plausible, changed phrase), the clear of a stored phrase
 * (UpdateStateAction 1) and the limits. active: the slot has a profile; enabled: nothing runs.
 */
public final class PhraseSection {
    private PhraseSection() {}

    public static void show(app.calibration.SoundProfile profile, EnrollmentCallbacks actions, boolean enabled, r0.r_2 composer) {
        composer.V(-1415803442);
        // saved is null when there is no profile or the profile has no details, and both cases
        // start from the defaults below.
        app.music.ProfileDetails saved = profile != null ? profile.details : null;
        Object held = composer.K();
        if (held == r0.n_2.a) {
            // A stored language outside TextNormalizer.LANGUAGES falls back to the first listed
            // one, so LANGUAGES must not be empty here.
            String language = saved != null && TextNormalizer.LANGUAGES.contains(saved.speechLanguage) ? saved.speechLanguage
                    : TextNormalizer.LANGUAGES.iterator().next();
            // The order matters: index 0 is the language tag, 1 is the typed text (empty when no
            // phrase is stored), and 2 is whether the menu is open.
            held = new r0.w0_2[]{r0.b_2.q(language), r0.b_2.q(saved != null ? saved.speechText : ""), r0.b_2.q(false)};
            composer.f0(held);
        }
        r0.w0_2 language = ((r0.w0_2[]) held)[0], text = ((r0.w0_2[]) held)[1], expanded = ((r0.w0_2[]) held)[2];
        boolean active = profile != null;
        // The first configured locale names the languages for display; for example, the tag de
        // shows as German under an English locale.
        java.util.Locale locale = composer.context.getResources().getConfiguration().getLocales().get(0);
        ComposeScreens.BodyText(ComposeScreens.text(org.dallenex.app.R.string.speech_intro, composer), null, composer, 0, 2);
        ComposeScreens.BodyText(ComposeScreens.text(org.dallenex.app.R.string.pack_offline_intro, composer), null, composer, 0, 2);
        ComposeScreens.PackStatus(actions.packs.packs.get(language.getValue()), composer, 0);
        // Opening the menu only sets its flag; the menu below reads that flag, and its dismiss
        // clears it.
        ComposeScreens.TonalButton(() -> set(expanded, true), null, enabled, label(a.a_2.O(org.dallenex.app.R.string.speech_language,
                new Object[]{java.util.Locale.forLanguageTag((String) language.getValue()).getDisplayLanguage(locale)}, composer), composer), composer, 0, 0);
        o0.o_2.a((Boolean) expanded.getValue(), () -> set(expanded, false), null, 0L, null, null, null, 0L, 0f, 0f,
                z0.h_2.d(-1924148097, (j5.f_2) (scope, c, f) -> {
                    // There is one item per language, in the iteration order of LANGUAGES, each
                    // labelled with its display name in the UI locale.
                    for (String token : TextNormalizer.LANGUAGES) {
                        o0.o_2.b(label(java.util.Locale.forLanguageTag(token).getDisplayLanguage(locale), (r0.r_2) c),
                                new app.screens.SampleCollector(token, language, expanded, 5), null, false, null, null, (r0.r_2) c, 6);
                    }
                    return v4.n_2.a;
                }, composer), composer, 48);
        // The test uses the language currently chosen in the menu, not the stored one, so a
        // language can be tried before it is saved.
        ComposeScreens.TonalButton(() -> actions.speechPlayer.k(language.getValue()), null, enabled && active && actions.speechPlayer != null,
                label(ComposeScreens.text(org.dallenex.app.R.string.speech_transcribe, composer), composer), composer, 0, 0);
        String typed = (String) text.getValue();
        // Every keystroke is stored as typed. The field shows an error only for non-empty
        // implausible text, so an empty field is never in error.
        o0.k2_2.a(typed, value -> set(text, value), null, enabled, null, label(ComposeScreens.text(org.dallenex.app.R.string.speech_words, composer), composer),
                null, null, !typed.isEmpty() && !TextNormalizer.isPlausibleText(typed), null, null, null, false, 3, 1, null, null, composer, 0, 0, 0);
        // Only a real change enables saving: the normalized words are compared with the stored
        // phrase, and a different language alone also counts. For example, retyping the stored
        // words under the stored language leaves the button off, while picking another language
        // turns it on.
        boolean canSave = enabled && active && TextNormalizer.isPlausibleText(typed) && actions.speechStore != null
                && (!TextNormalizer.normalize(typed).equals(saved.speechText) || !language.getValue().equals(saved.speechLanguage));
        // SampleCollector is given the text and language states themselves rather than their
        // current values.
        ComposeScreens.FilledButton(new app.screens.SampleCollector(actions, text, language, 4), null, canSave,
                label(ComposeScreens.text(org.dallenex.app.R.string.speech_use_words, composer), composer), composer, 0, 0);
        if (saved != null && saved.speechText.length() > 0) {
            o0.p_2.i(new UpdateStateAction(actions, profile, 1), null, enabled, null, null, null,
                    label(ComposeScreens.text(org.dallenex.app.R.string.profile_screens_21, composer), composer), composer, 0, 504);
        }
        ComposeScreens.BodyText(ComposeScreens.text(org.dallenex.app.R.string.speech_limits, composer), null, composer, 0, 2);
        composer.p(false);
    }

    /** A button's, a field's or a menu item's label showing text. */
    private static z0.c_2 label(String text, r0.r_2 composer) {
        return new z0.c_2(0, new Label(text), false);
    }

    /**
     * Implements both arities so one label serves callers that pass a scope and callers that
     * don't; f drops the scope and runs g.
     */
    private static final class Label implements j5.e_2, j5.f_2 {
        private final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object g(Object composer, Object changed) {
            o0.s4_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (r0.r_2) composer, 0, 262142);
            return v4.n_2.a;
        }

        @Override
        public Object f(Object scope, Object composer, Object changed) {
            return g(composer, changed);
        }
    }

    /**
     * Writes the state and returns v4.n_2.a, so it can be the body of lambdas that need a result.
     */
    private static Object set(r0.w0_2 state, Object value) {
        state.setValue(value);
        return v4.n_2.a;
    }
}

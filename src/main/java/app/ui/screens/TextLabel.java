/*
 * Re-runs AlertScreens.BodyText with the text, modifier and flags captured at construction, using
 * the composer passed to invoke.
 */
package app.ui.screens;

import kotlin.Unit;
import app.functions.SampleMatcher;
import app.runtime.Composer;
import app.runtime.Updater;
import d1.r_2;

// Recomposition entry for AlertScreens.BodyText.
public final class TextLabel implements SampleMatcher {
    public final String text;
    public final r_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public TextLabel(String text, r_2 modifier, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced into the captured changed flags before they go through
        // updateChangedFlags and on to BodyText.
        int flags = Updater.updateChangedFlags(changedFlags | 1);
        AlertScreens.BodyText(text, modifier, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}

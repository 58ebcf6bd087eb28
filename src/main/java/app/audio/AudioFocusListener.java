/*
 * Sets a shared flag when audio focus is lost; the flag comes from the caller, so the caller reads
 * it and decides when to clear it.
 */
package app.audio;

import android.media.AudioManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AtomicBoolean focusLost;

    public AudioFocusListener(AtomicBoolean focusLost) {
        this.focusLost = focusLost;
    }

    @Override
    public final void onAudioFocusChange(int change) {
        // Loss codes are negative and gains are positive, so a later gain never clears the flag.
        if (change < 0) {
            focusLost.set(true);
        }
    }
}

package org.dallenex.app.ml;

import com.sun.jna.Library;
import com.sun.jna.Pointer;

/**
 * JNA binding for a libvosk function.
 */
public interface VoskVocabulary extends Library {
    /**
     * Looks up a word in a loaded Vosk model's vocabulary.
     */
    int vosk_model_find_word(Pointer vosk_model, String str);
}

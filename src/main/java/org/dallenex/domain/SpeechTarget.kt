package org.dallenex.domain

import app.music.TextNormalizer

data class SpeechTarget(@JvmField val text: String, @JvmField val language: String) {
    init {
        // Language must be one of the normalizer's languages, not a free-form code.
        require(TextNormalizer.isPlausibleText(text) && language in TextNormalizer.LANGUAGES)
    }
}

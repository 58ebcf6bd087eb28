/*
 * Holds one language pack's manifest values; `url` builds a fixed prefix plus the asset's base
 * name and the first twelve hash characters.
 */
package org.dallenex.app.ml

data class SpeechPackSpec(
    @JvmField val language: String,
    val asset: String,
    @JvmField val bytes: Long,
    val sha256: String,
    val unpackedBytes: Long,
) {
    val url: String
        get() =
            "https://models.example/sound-beacon/assets/speech/" +
                "${asset.substringAfterLast('/').removeSuffix(".zip")}" +
                "-${sha256.take(12)}.zip"
}

package app.tasks

import app.music.RecognizedWord
import app.music.TextNormalizer
import org.dallenex.domain.RecognitionEvent
import org.dallenex.domain.SoundSlot
import org.dallenex.domain.SpeechReference

/**
 * Matches recognized words against the normalized word sequences of one to three speech
 * references with distinct slots. A reference fires when all of its words appear
 * consecutively, each confident enough, of plausible length and close to the word before it.
 */
internal class SpeechMatcher(references: List<SpeechReference>) {

    private val reference = references
    private val variants = references.map {
        Pair(it, TextNormalizer.splitFoldedWords(it.target.text))
    }
    /**
     * Indexed by slot number minus one; -1 marks a slot that has never fired.
     */
    private val lastFiredAt = LongArray(SoundSlot.entries.size) { -1L }

    init {
        // One to three references are allowed and no two may share a slot, since firing time is
        // tracked per slot.
        require(references.size in 1..3 && references.map { it.slot }.distinct().size == references.size)
    }

    /**
     * @param forced selects the lower average confidence a match has to reach.
     */
    fun matchEvents(words: List<RecognizedWord>, forced: Boolean): ArrayList<RecognitionEvent> {
        require(words.size <= 256)
        val events = ArrayList<RecognitionEvent>(3)
        for (known in variants) {
            val ref = known.first
            val tokens = known.second
            // A reference longer than the word list cannot match and would make the start range
            // negative.
            if (words.size < tokens.size) {
                continue
            }
            for (start in 0..(words.size - tokens.size)) {
                var confidence = 0f
                val allMatched = tokens.indices.all { index ->
                    val word = words[start + index]
                    val threshold = RECOGNIZED_WORD_MIN_CONFIDENCE
                    // Each word must be untagged, equal the token after folding, reach 0.7
                    // confidence, last 60 to 5000 ms and start at most 1000 ms after the previous
                    // word ends.
                    if (
                        !TextNormalizer.isTagged(word.text) &&
                        TextNormalizer.foldYoToYe(word.text) == tokens[index] &&
                        word.confidence >= threshold &&
                        word.endMs - word.startMs in WORD_MIN_DURATION_MS..WORD_MAX_DURATION_MS &&
                        (index == 0 || word.startMs - words[start + index - 1].endMs <= RECOGNIZED_WORD_MAX_GAP_MS)
                    ) {
                        confidence += word.confidence
                        true
                    } else {
                        false
                    }
                }
                // A failed match leaves a partial sum, so the average matters only together with
                // allMatched; e.g. three words at 0.9, 0.95, 1.0 average 0.95, passing the normal
                // bar of 0.94.
                val average = confidence / tokens.size
                // Forced matching needs an average of 0.86, normal matching 0.94.
                val bar = if (forced) {
                    FORCED_RECOGNITION_MATCH_THRESHOLD
                } else {
                    NORMAL_RECOGNITION_MATCH_THRESHOLD
                }
                if (allMatched && average >= bar) {
                    val utteranceStart = words[start].startMs
                    val utteranceEnd = words[start + tokens.size - 1].endMs
                    // Slot values start at 1; a negative entry means the slot has not fired yet.
                    val previous = lastFiredAt[ref.slot.number - 1]
                    // A match fires only if its end lies more than 40 ms past the slot's last
                    // firing; e.g. last end 1000 fires again only for ends of 1041 or later, so
                    // overlapping windows of one utterance yield one event.
                    if (previous < 0L || utteranceEnd > previous + RECOGNITION_REFRACTORY_MS) {
                        lastFiredAt[ref.slot.number - 1] = utteranceEnd
                        events += RecognitionEvent(ref.slot, utteranceEnd, average, utteranceStart)
                    }
                }
            }
        }
        return events
    }

    /**
     * Text counterpart of [matchEvents]: true when every word of some reference appears,
     * in order and untagged, as consecutive words of the transcript.
     */
    fun matchesText(transcript: String): Boolean {
        require(transcript.length <= 65536)
        return transcript.splitToSequence(' ')
            .filter { it.isNotBlank() }
            .map { TextNormalizer.foldYoToYe(it) }
            .take(257)
            .toList()
            .let { heard ->
                require(heard.size <= 256)
                variants.any { variant ->
                    heard.size >= variant.second.size && (0..heard.size - variant.second.size).any { start ->
                        variant.second.indices.all { index ->
                            !TextNormalizer.isTagged(heard[start + index]) && heard[start + index] == variant.second[index]
                        }
                    }
                }
            }
    }

    companion object {
        /** Accepted duration range of a single recognized word. */
        private const val WORD_MIN_DURATION_MS = 60L
        private const val WORD_MAX_DURATION_MS = 5000L
        private const val RECOGNIZED_WORD_MIN_CONFIDENCE = 0.7f
        private const val RECOGNIZED_WORD_MAX_GAP_MS = 1000L
        private const val FORCED_RECOGNITION_MATCH_THRESHOLD = 0.86f
        private const val NORMAL_RECOGNITION_MATCH_THRESHOLD = 0.94f
        private const val RECOGNITION_REFRACTORY_MS = 40L
    }
}

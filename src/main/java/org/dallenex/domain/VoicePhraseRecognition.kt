/*
 * Matches a candidate recording against one to three references in distinct slots by dynamic time
 * warping over pattern features, and returns at most one RecognitionEvent per call. A reference's
 * stored recording counts only if its phrase distance is within MAX_DISTANCE and the verification
 * patterns on both sides agree. The winner must also beat the runner-up by 0.025 and start after
 * that slot's last emitted occurrence. lastEmitted is state kept across calls, so calls are
 * expected in time order. close releases the references and makes any later match fail its check.
 */
package org.dallenex.domain

import kotlin.math.min

/** Time-ordered DTW recogniser for spoken phrases. */
class VoicePhraseRecognition(private val references: List<ExampleReference>) : AutoCloseable {
    private var closed = false
    /**
     * Holds the latest emitted occurrenceStartMs per slot, indexed by slot number minus one. The
     * -1 start value lets an occurrence starting at 0 be emitted.
     */
    private val lastEmitted = LongArray(3) { -1L }
    init { require(references.size in 1..<4 && references.map { it.slot }.distinct().size == references.size) }
    override fun close() {
        if (!closed) {
            closed = true
            references.forEach(ExampleReference::close)
            lastEmitted.fill(0L)
        }
    }
    @JvmOverloads
    fun match(candidate: ExampleRecording, windowEndMs: Long, occurrenceStartMs: Long = windowEndMs): RecognitionEvent? {
        check(!closed)
        var best: ExampleReference? = null
        var bestDistance = Float.POSITIVE_INFINITY
        var second = Float.POSITIVE_INFINITY
        // Returns the length-normalised DTW cost between two feature sequences. It is infinite if
        // either has fewer than 4 frames or if b falls outside 0.65 to 1.65 times a's length; for
        // example, an a of 20 frames accepts a b of 13 to 33.
        fun sequence(a: Array<FloatArray>, b: Array<FloatArray>): Float {
            if (a.size < 4 || b.size < 4 || b.size < a.size * .65 || b.size > a.size * 1.65) return Float.POSITIVE_INFINITY
            val gap = .025f
            // Only the corner cell starts at 0, and current[0] stays infinite in later rows, so
            // every path begins at the first frame of both sequences.
            var previous = FloatArray(b.size + 1) { Float.POSITIVE_INFINITY }.also { it[0] = 0f }
            var current = FloatArray(b.size + 1)
            // Beside each cost cell, track the path length and its count of well-matched cells,
            // both copied from whichever predecessor won.
            var previousSteps = IntArray(b.size + 1)
            var currentSteps = IntArray(b.size + 1)
            var previousMatches = IntArray(b.size + 1)
            var currentMatches = IntArray(b.size + 1)
            for (i in a.indices) {
                current.fill(Float.POSITIVE_INFINITY)
                currentSteps.fill(0)
                currentMatches.fill(0)
                for (j in b.indices) {
                    var dot = 0f
                    for (k in a[i].indices) dot = a[i][k] * b[j][k] + dot
                    // Cosine distance for unit-length features, clamped to 0..2 against rounding.
                    val cost = (1f - dot).coerceIn(0f, 2f)
                    val diagonal = previous[j]
                    val up = previous[j + 1] + gap
                    val left = current[j] + gap
                    // Ties favour the diagonal, then up, so equal-cost paths take the fewest gap
                    // penalties.
                    if (diagonal <= up && diagonal <= left) {
                        current[j + 1] = diagonal + cost
                        currentSteps[j + 1] = previousSteps[j] + 1
                        currentMatches[j + 1] = previousMatches[j]
                    } else if (up <= left) {
                        current[j + 1] = up + cost
                        currentSteps[j + 1] = previousSteps[j + 1] + 1
                        currentMatches[j + 1] = previousMatches[j + 1]
                    } else {
                        current[j + 1] = left + cost
                        currentSteps[j + 1] = currentSteps[j] + 1
                        currentMatches[j + 1] = currentMatches[j]
                    }
                    // A cell counts as a match when its own cost is at most 0.16. This is added
                    // after the predecessor's count has been copied.
                    if (cost <= .16f) currentMatches[j + 1]++
                }
                // Swap the buffers so previous holds the finished row; the stale row is refilled
                // at the start of the next one.
                val old = previous; previous = current; current = old
                val oldSteps = previousSteps; previousSteps = currentSteps; currentSteps = oldSteps
                val oldMatches = previousMatches; previousMatches = currentMatches; currentMatches = oldMatches
            }
            // Counts are taken from the end cell of the final row.
            val matches = previousMatches.last()
            val steps = previousSteps.last()
            // Reject unless at least 85% of the path's cells matched; otherwise return the average
            // cost per step. For example, a total of 1.2 over 20 steps with 17 matches gives 0.06.
            return if (matches < steps * .85f) Float.POSITIVE_INFINITY else previous.last() / steps.coerceAtLeast(1)
        }
        // A looser DTW for 32-bin verification patterns. Lengths may range from half to double,
        // with no minimum frame count and no match ratio.
        fun vowelSequence(reference: ExamplePattern, query: ExamplePattern): Float {
            require(reference.center.size == 32 && query.center.size == 32)
            val a = reference.features
            val b = query.features
            if (b.size < a.size * .5 || b.size > a.size * 2) return Float.POSITIVE_INFINITY
            val gap = .025f
            var previous = FloatArray(b.size + 1) { Float.POSITIVE_INFINITY }.also { it[0] = 0f }
            var current = FloatArray(b.size + 1)
            var previousSteps = IntArray(b.size + 1)
            var currentSteps = IntArray(b.size + 1)
            for (row in a) {
                current.fill(Float.POSITIVE_INFINITY)
                currentSteps.fill(0)
                for (j in b.indices) {
                    var dot = 0f
                    for (k in row.indices) dot = row[k] * b[j][k] + dot
                    val cost = (1f - dot).coerceIn(0f, 2f)
                    val diagonal = previous[j]
                    val up = previous[j + 1] + gap
                    val left = current[j] + gap
                    if (diagonal <= up && diagonal <= left) {
                        current[j + 1] = diagonal + cost
                        currentSteps[j + 1] = previousSteps[j] + 1
                    } else if (up <= left) {
                        current[j + 1] = up + cost
                        currentSteps[j + 1] = previousSteps[j + 1] + 1
                    } else {
                        current[j + 1] = left + cost
                        currentSteps[j + 1] = currentSteps[j] + 1
                    }
                }
                val old = previous; previous = current; current = old
                val oldSteps = previousSteps; previousSteps = currentSteps; currentSteps = oldSteps
            }
            return previous.last() / previousSteps.last().coerceAtLeast(1)
        }
        // For each reference, keep the smallest phrase distance over every stored-pattern and
        // candidate-pattern pair, taken per recording and only if verification agrees.
        references.forEach { reference ->
            val distance = reference.recordings.fold(Float.POSITIVE_INFINITY) { closest, stored ->
                val sequenceDistance = stored.patterns.fold(Float.POSITIVE_INFINITY) { nearest, pattern ->
                    candidate.patterns.fold(nearest) { acc, utterance -> min(acc, sequence(pattern.features, utterance.features)) }
                }
                if (sequenceDistance <= MAX_DISTANCE) {
                    // A verification recording must be present on both sides or on neither;
                    // when present, some pair of its patterns must also align within 0.55.
                    val storedVerification = stored.verification
                    val candidateVerification = candidate.verification
                    val verified = if (storedVerification != null && candidateVerification != null) {
                        storedVerification.patterns.any { pattern ->
                            candidateVerification.patterns.any { utterance -> vowelSequence(pattern, utterance) <= .55f }
                        }
                    } else storedVerification == null && candidateVerification == null
                    if (verified) min(closest, sequenceDistance) else closest
                } else closest
            }
            // A losing reference still lowers second, so a close rival can block the winner.
            if (distance < bestDistance) { second = bestDistance; bestDistance = distance; best = reference } else second = min(second, distance)
        }
        // best stays null when every distance is infinite, since infinity is not less than
        // infinity.
        val slot = best?.slot ?: return null
        val position = slot.number - 1
        // For example, a best of 0.05 and a second of 0.07 differ by 0.02, which is under 0.025,
        // so the call returns null.
        if (bestDistance > MAX_DISTANCE || second - bestDistance < .025f || occurrenceStartMs <= lastEmitted[position]) return null
        // Recording the start stops a later window over the same occurrence from emitting again.
        lastEmitted[position] = occurrenceStartMs
        // Since bestDistance is at most MAX_DISTANCE, similarity is at least 0.91.
        return RecognitionEvent(slot, windowEndMs, 1f - bestDistance, occurrenceStartMs)
    }
    /**
     * Upper bound on the average per-step DTW cost for a phrase match.
     */
    companion object { const val MAX_DISTANCE = .09f }
}

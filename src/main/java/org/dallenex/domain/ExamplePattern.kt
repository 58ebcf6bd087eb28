/*
 * Turns 4 to 100 equal-length spectra (32 or 96 bins) into matching features: a centre equal to
 * weight times the mean spectrum, per-frame levels relative to the loudest frame and floored at
 * -40 dB, and unit-length copies of each spectrum minus that centre. close zeroes all three
 * arrays.
 */
package org.dallenex.domain

import kotlin.math.sqrt

internal class ExamplePattern(frames: List<ExampleFrame>, weight: Float = .5f, boundaryOverride: Boolean? = null) : AutoCloseable {
    @JvmField val center = FloatArray(frames.first().spectrum.size).also {
        require(frames.size in 4..<101 && weight in 0f..1f && it.size in listOf(32, 96) && frames.all { f ->
            f.spectrum.size == it.size && f.spectrum.all { v -> v.isFinite() } && f.db.isFinite()
        })
    }
    val peakDb = frames.maxOf { it.db }
    @JvmField val levels = FloatArray(frames.size) { (frames[it].db - peakDb).coerceAtLeast(-40f) }
    /**
     * This block runs in declaration order, so center is filled before the features initializer
     * calls transform. Moved lower, it would leave features centred on zeros.
     */
    init { frames.forEach { f -> f.spectrum.indices.forEach { center[it] += f.spectrum[it] * weight / frames.size } } }
    @JvmField val features = Array(frames.size) { transform(frames[it].spectrum) }
    /**
     * True when the dot product of some adjacent feature pair falls below 0.85, unless
     * boundaryOverride decides instead.
     */
    @JvmField val needsBoundary = boundaryOverride ?: (1..<features.size).any { i ->
        1f - center.indices.fold(0f) { sum, j -> sum + features[i - 1][j] * features[i][j] } > .15f
    }
    override fun close() {
        center.fill(0f)
        levels.fill(0f)
        features.forEach { it.fill(0f) }
    }
    fun transform(spectrum: FloatArray, result: FloatArray = FloatArray(center.size)) = result.also {
        var sum = 0.0
        result.indices.forEach { result[it] = spectrum[it] - center[it]; sum += result[it] * result[it].toDouble() }
        val norm = sqrt(sum).coerceAtLeast(1e-8).toFloat()
        result.indices.forEach { result[it] /= norm }
    }
}

/*
 * Streams a captured sample's 16-bit mono PCM to a fresh AudioTrack on the IO dispatcher, one
 * chunk per blocking write. The track field is the only shared state: stop clears it, and the
 * write loop ends before its next chunk once the field no longer holds its own track.
 */
package app.ui.screens

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlinx.coroutines.Dispatchers
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.withContext
import org.dallenex.domain.CapturedSample

/** Plays a sample through the speaker; [stop] ends it at its next chunk. */
class SamplePlayer {
    @Volatile private var track: AudioTrack? = null

    /** Returns once the whole sample is played or [stop] was called. */
    suspend fun play(sample: CapturedSample) = withContext(Dispatchers.IO) {
        // The chunk is both the track's buffer size and the write size. For example, if it is 4000
        // bytes, a one-second sample at 16000 Hz (32000 bytes) goes out in 8 writes.
        val chunk = AudioTrack.getMinBufferSize(sample.sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val audio = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
            .setAudioFormat(AudioFormat.Builder().setSampleRate(sample.sampleRate)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
            .setBufferSizeInBytes(chunk)
            .build()
        track = audio
        try {
            audio.play()
            // PCM 16-bit as little-endian bytes, the layout the track plays.
            val bytes = ByteBuffer.allocate(sample.pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN)
                .apply { asShortBuffer().put(sample.pcm) }.array()
            var offset = 0
            // The identity comparison also ends this loop when a later play call replaces track,
            // so only the newest call keeps playing.
            while (offset < bytes.size && track === audio) {
                val written = audio.write(bytes, offset, minOf(chunk, bytes.size - offset))
                // A zero or negative write result ends playback rather than being retried.
                if (written <= 0) break
                offset += written
            }
            audio.stop()
        } finally {
            audio.release()
            // The field is cleared only if it still holds this track, so a newer play's track is
            // not lost.
            if (track === audio) track = null
        }
    }

    fun stop() {
        track = null
    }
}

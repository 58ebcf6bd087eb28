/*
 * Takes 16-bit PCM at a supported rate and feeds normalized samples one at a time into the
 * output's buffer, passing each non-null result to the sink's k method. At 16 kHz, samples go
 * straight through. Other rates run a FIR kernel over a history ring and produce one output per
 * three inputs. process throws once close has run.
 */
package app.music;

import app.audio.CapturedWindow;

/** Converts raw capture PCM into 16 kHz audio windows. */
public final class PcmWindowFeeder implements AutoCloseable {
    public final int sampleRate;
    public final short[] history = new short[Resampler.kernel.length];
    public short firstSample;
    public long sampleCount;
    public long outputCount;
    public boolean closed;

    public PcmWindowFeeder(int sampleRate) {
        this.sampleRate = sampleRate;
        if (!SampleRates.SUPPORTED_RATES.contains(sampleRate)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public void process(short[] pcm, int count, CapturedWindow output) {
        k5.l_2.f("output", output);
        var sink = output.sink;
        var buffer = output.buffer;
        if (!(closed == false)) throw new IllegalStateException("Check failed.");
        if (!(count >= 0 && count <= pcm.length)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (var i = 0; i < count; i++) {
            var v = pcm[i];
            if (sampleRate == 16000) {
                // Dividing by 32768 maps the 16-bit range onto -1 up to just under 1; e.g. -32768
                // gives -1.0.
                var f = buffer.accept(v / 32768f);
                if (f != null) sink.k(f);
                continue;
            }
            var n = sampleCount;
            // The first sample is remembered so it can fill taps that reach before the start of
            // the stream.
            if (n == 0L) firstSample = v;
            history[(int) (n % history.length)] = v;
            sampleCount = n + 1L;
            // An output sample needs 96 input samples past its position; every third input yields one.
            if (n < outputCount + 96) continue;
            var sample = 0.0;
            for (var j = 0; j < Resampler.kernel.length; j++) {
                // Tap j reads input position outputCount + j - 96. For example, outputCount 0
                // starts at position -96, and every negative position is filled with firstSample.
                var index = outputCount + j - 96;
                var value = index < 0L ? firstSample : history[(int) (index % history.length)];
                sample += value * Resampler.kernel[j];
            }
            var f = buffer.accept(p5.e_2.l((float) (sample / 32768.0), -1.0f, 1.0f));
            if (f != null) sink.k(f);
            outputCount = outputCount + 3;
        }
    }

    @Override
    public void close() {
        w4.l_2.O(history);
        firstSample = 0;
        sampleCount = 0L;
        outputCount = 0L;
        closed = true;
    }
}

/*
 * Contract for a closeable streaming recognizer: accept takes float audio with its sample offset
 * and returns the events it finds, and poll may be overridden.
 */
package org.dallenex.app.ml;

import java.util.List;

import org.json.JSONException;
import org.dallenex.domain.RecognitionEvent;

import w4.t_2;

public interface StreamingSpeech extends AutoCloseable {
    default List<RecognitionEvent> poll() {
        return t_2.d;
    }

    List<RecognitionEvent> accept(float[] pcm, long sampleOffset, int stable24) throws JSONException;
}

/*
 * Holds the working state of MonitorService.prepareRecognition between calls. The lists,
 * iterators, session, profile and sample fields are slots for that method, and only service is set
 * at construction.
 */
package app.listening;

import app.calibration.SoundProfile;
import app.calibration.StoredSample;

import java.util.Iterator;
import java.util.List;

import org.dallenex.app.ml.SpeechEmbeddingSession;
import org.dallenex.app.monitor.MonitorService;

public final class MonitorServiceContinuation extends b5.c_2 {
    public Object result;
    public int label;
    public final MonitorService service;
    public List list;
    public List list2;
    public List list3;
    public List list4;
    public SpeechEmbeddingSession speechEmbeddingSession;
    public Iterator iterator;
    public SoundProfile soundProfile;
    public List list5;
    public List list6;
    public Iterator iterator2;
    public StoredSample storedSample;

    public MonitorServiceContinuation(MonitorService monitorService, b5.c_2 continuation) {
        super(continuation);
        this.service = monitorService;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters prepareRecognition
        // with this object and a null second argument.
        this.label |= Integer.MIN_VALUE;
        return MonitorService.prepareRecognition(this.service, null, this);
    }
}

/*
 * Builds an EnrollmentCallbacks under the name the main screen's root uses. The constructor takes
 * the 25 callbacks and flags and hands each one to the superclass in the same position. Only the
 * packs argument changes type on the way, from QueueState to PackState.
 */
package app.ui;

import app.calibration.PackState;
import app.core.QueueState;
import app.ui.screens.EnrollmentCallbacks;

/** EnrollmentCallbacks under the main screen's root's name (the same 25 arguments; the queue's state is the packs'). */
public final class ProfileScreenActions extends EnrollmentCallbacks {
    public ProfileScreenActions(j5.c_2 open, j5.a_2 close, j5.c_2 save, j5.c_2 record, j5.a_2 finishRecording, j5.a_2 discard, j5.a_2 saveSample,
            j5.c_2 play, j5.a_2 stopPlayback, j5.a_2 stopAudio, j5.c_2 deleteSample, j5.a_2 deleteProfile, j5.a_2 retryDeletions,
            j5.a_2 dismissMessage, j5.f_2 submitName, j5.c_2 selectProfile, j5.e_2 changeSlot, QueueState packs, j5.c_2 downloadPack,
            j5.c_2 removePack, j5.a_2 cancelPack, boolean packsReady, j5.a_2 screenAlertSettings, boolean backgroundEnabled,
            j5.a_2 backgroundSettings) {
        // Because packs is cast here, any QueueState passed in must also be a PackState, or
        // construction throws ClassCastException before the superclass runs.
        super(open, close, save, record, finishRecording, discard, saveSample, play, stopPlayback, stopAudio, deleteSample, deleteProfile,
                retryDeletions, dismissMessage, submitName, selectProfile, changeSlot, (PackState) packs, downloadPack, removePack, cancelPack,
                packsReady, screenAlertSettings, backgroundEnabled, backgroundSettings);
    }
}

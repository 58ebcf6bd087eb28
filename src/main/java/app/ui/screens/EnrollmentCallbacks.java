/*
 * Bundles the callbacks and flags an enrollment screen needs into one holder whose public fields
 * are read directly by EnrollmentContent, SaveDraftAction and SubmitNameAction. Three of the
 * callbacks (save, selectProfile, changeSlot) also go to the AssistantViewModel constructor. Two
 * inherited fields, objects and onValueChange, are filled from open and retryDeletions, so those
 * instances are reachable under two names.
 */
package app.ui.screens;

import app.calibration.PackState;

public class EnrollmentCallbacks extends AssistantViewModel {
    public final j5.c_2 onOpen;
    public final j5.a_2 onClose;
    public final j5.c_2 onSave;
    public final j5.a_2 onFinishRecording;
    public final j5.a_2 onDiscard;
    public final j5.a_2 onSaveSample;
    public final j5.c_2 onPlay;
    public final j5.a_2 onStopPlayback;
    public final j5.a_2 onStopAudio;
    public final j5.c_2 onDeleteSample;
    public final j5.a_2 onDeleteProfile;
    public final j5.a_2 onRetryDeletions;
    public final j5.a_2 onDismissMessage;
    public final j5.f_2 onSubmitName;
    public final j5.c_2 onSelectProfile;
    public final j5.e_2 onChangeSlot;
    public final PackState packs;
    public final j5.c_2 onDownloadPack;
    public final j5.c_2 onRemovePack;
    public final j5.a_2 onCancelPack;
    /**
     * packsReady and backgroundEnabled are fixed when the object is built, so a changed value
     * needs a new instance.
     */
    public final boolean packsReady;
    public final j5.a_2 onScreenAlertSettings;
    public final boolean backgroundEnabled;
    public final j5.a_2 onBackgroundSettings;

    /**
     * Many parameters share a type (j5.c_2 or j5.a_2), so swapping two neighbours of the same type
     * still compiles but wires the wrong action. submitName, selectProfile and changeSlot are not
     * passed to k5.l_2.f here, and SubmitNameAction checks onSubmitName for null before calling
     * it.
     */
    public EnrollmentCallbacks(j5.c_2 open, j5.a_2 close, j5.c_2 save, j5.c_2 record, j5.a_2 finishRecording, j5.a_2 discard, j5.a_2 saveSample, j5.c_2 play, j5.a_2 stopPlayback, j5.a_2 stopAudio, j5.c_2 deleteSample, j5.a_2 deleteProfile, j5.a_2 retryDeletions, j5.a_2 dismissMessage, j5.f_2 submitName, j5.c_2 selectProfile, j5.e_2 changeSlot, PackState packs, j5.c_2 downloadPack, j5.c_2 removePack, j5.a_2 cancelPack, boolean packsReady, j5.a_2 screenAlertSettings, boolean backgroundEnabled, j5.a_2 backgroundSettings) {
        // The superclass receives save, selectProfile and changeSlot before any field of this
        // class is assigned.
        super(save, selectProfile, changeSlot);
        k5.l_2.f("open", open);
        k5.l_2.f("close", close);
        k5.l_2.f("save", save);
        k5.l_2.f("record", record);
        k5.l_2.f("finishRecording", finishRecording);
        k5.l_2.f("discard", discard);
        k5.l_2.f("saveSample", saveSample);
        k5.l_2.f("play", play);
        k5.l_2.f("stopPlayback", stopPlayback);
        k5.l_2.f("stopAudio", stopAudio);
        k5.l_2.f("deleteSample", deleteSample);
        k5.l_2.f("deleteProfile", deleteProfile);
        k5.l_2.f("retryDeletions", retryDeletions);
        k5.l_2.f("dismissMessage", dismissMessage);
        k5.l_2.f("packs", packs);
        k5.l_2.f("downloadPack", downloadPack);
        k5.l_2.f("removePack", removePack);
        k5.l_2.f("cancelPack", cancelPack);
        k5.l_2.f("screenAlertSettings", screenAlertSettings);
        k5.l_2.f("backgroundSettings", backgroundSettings);
        this.onOpen = open;
        this.onClose = close;
        this.onSave = save;
        this.onFinishRecording = finishRecording;
        this.onDiscard = discard;
        this.onSaveSample = saveSample;
        this.onPlay = play;
        this.onStopPlayback = stopPlayback;
        this.onStopAudio = stopAudio;
        this.onDeleteSample = deleteSample;
        this.onDeleteProfile = deleteProfile;
        this.onRetryDeletions = retryDeletions;
        // These two assignments write inherited fields, reusing the same open and retryDeletions
        // instances stored in onOpen and onRetryDeletions.
        this.objects = open;
        this.onValueChange = retryDeletions;
        this.onDismissMessage = dismissMessage;
        this.onSubmitName = submitName;
        this.onSelectProfile = selectProfile;
        this.onChangeSlot = changeSlot;
        this.packs = packs;
        this.onDownloadPack = downloadPack;
        this.onRemovePack = removePack;
        this.onCancelPack = cancelPack;
        this.packsReady = packsReady;
        this.onScreenAlertSettings = screenAlertSettings;
        this.backgroundEnabled = backgroundEnabled;
        this.onBackgroundSettings = backgroundSettings;
    }
}

/*
 * Each field is final and set once. Callers must pass the seven actions in the constructor's
 * order, because all of them share one type and a swapped pair would still compile.
 */
package app.actions;

/** The in-app session's actions as the main screen's root hands them on: record start, monitor off/on, finish, cancel, record stop, dismiss. */
public final class SessionActions {
    public final j5.a_2 startRecording;
    public final j5.a_2 monitorOff;
    public final j5.a_2 monitorOn;
    public final j5.a_2 finish;
    public final j5.a_2 cancel;
    public final j5.a_2 stopRecording;
    public final j5.a_2 dismiss;

    public SessionActions(j5.a_2 startRecording, j5.a_2 monitorOff, j5.a_2 monitorOn, j5.a_2 finish, j5.a_2 cancel, j5.a_2 stopRecording,
            j5.a_2 dismiss) {
        this.startRecording = startRecording;
        this.monitorOff = monitorOff;
        this.monitorOn = monitorOn;
        this.finish = finish;
        this.cancel = cancel;
        this.stopRecording = stopRecording;
        this.dismiss = dismiss;
    }
}

/*
 * Copies five values out of EnrollmentCallbacks at construction and also keeps the source object.
 * The lettered fields hold what the source held at that moment, so later reassignment of its
 * fields does not reach them.
 */
package app.ui.screens;

/** EnrollmentCallbacks under its obfuscated name, with the fields that the alert screen's cards read by letter. */
public final class v1_2 {
    /** The callbacks these fields come from (the settings tab's battery card reads them whole). */
    public final EnrollmentCallbacks callbacks;
    public final j5.a_2 b;
    public final j5.a_2 j;
    public final j5.c_2 n;
    public final boolean t;
    public final j5.a_2 u;

    public v1_2(EnrollmentCallbacks callbacks) {
        this.callbacks = callbacks;
        this.b = callbacks.onClose;
        this.j = callbacks.onDeleteProfile;
        this.n = callbacks.onSelectProfile;
        this.t = callbacks.packsReady;
        this.u = callbacks.onScreenAlertSettings;
    }
}

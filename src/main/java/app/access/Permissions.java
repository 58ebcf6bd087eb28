/*
 * Holds two flags fixed at construction, whether microphone use is granted and whether a
 * microphone exists; only subclasses can create one.
 */
package app.access;

/** What the device and the user allow, as the main screen's root reads it (PermissionSnapshot is one). */
public abstract class Permissions {
    public final boolean microphoneGranted;
    public final boolean hasMicrophone;

    protected Permissions(boolean microphoneGranted, boolean hasMicrophone) {
        this.microphoneGranted = microphoneGranted;
        this.hasMicrophone = hasMicrophone;
    }
}

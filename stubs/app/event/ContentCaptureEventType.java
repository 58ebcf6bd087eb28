// Stand-in for androidx.compose.ui.contentcapture.ContentCaptureEventType under an invented name.
package app.event;

public enum ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}

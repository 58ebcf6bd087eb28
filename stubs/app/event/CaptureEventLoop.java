// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager under an invented name: runLoop hands on to its bounds-updates event loop.
package app.event;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

public final class CaptureEventLoop {
    public final AndroidContentCaptureManager manager;

    public CaptureEventLoop(AndroidContentCaptureManager manager) {
        this.manager = manager;
    }

    public Object runLoop(kotlin.coroutines.Continuation continuation) {
        return manager.boundsUpdatesEventLoop$ui_release(continuation);
    }
}

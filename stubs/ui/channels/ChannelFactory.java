// Stand-in for kotlinx.coroutines.channels.ChannelKt.Channel$default under an invented name (mask bits 0, 1, 2: default capacity, overflow, handler).
package ui.channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelFactory {
    private ChannelFactory() {}

    @SuppressWarnings("unchecked")
    public static app.channels.Channel create(int capacity, int mask, Object onUndeliveredElement) {
        int used = (mask & 1) != 0 ? kotlinx.coroutines.channels.Channel.RENDEZVOUS : capacity;
        kotlin.jvm.functions.Function1 handler = (mask & 4) != 0 ? null : (kotlin.jvm.functions.Function1) onUndeliveredElement;
        // Overflow is always SUSPEND here, unlike Channel$default, which uses a passed overflow
        // unless mask bit 1 is set.
        return new app.channels.Channel(ChannelKt.Channel(used, BufferOverflow.SUSPEND, handler));
    }
}

// Stand-in for kotlinx.coroutines.channels.ChannelKt.Channel$default under an invented name (mask bit 0: default capacity).
package ui.channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelFactory {
    private ChannelFactory() {}

    public static app.channels.Channel create(int capacity, int mask, Object onUndeliveredElement) {
        int used = (mask & 1) != 0 ? kotlinx.coroutines.channels.Channel.RENDEZVOUS : capacity;
        return new app.channels.Channel(ChannelKt.Channel(used, BufferOverflow.SUSPEND, null));
    }
}

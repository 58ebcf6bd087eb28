/*
 * Pairs a Measurer with a channel made by ChannelFactory.create(0, 7, null); close sends
 * Unit.INSTANCE into that channel as a signal to its receiver.
 */
package ui.compose;

import app.channels.Channel;
import kotlin.Unit;

import ui.channels.ChannelFactory;
import ui.scope.ScopeHandle;

public final class ScopeCloser implements ScopeHandle {
    public final Channel  channel;
    public final Measurer scope;

    public ScopeCloser(Measurer layoutNodeWrapper) {
        this.scope = layoutNodeWrapper;
        this.channel = ChannelFactory.create(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.send(Unit.INSTANCE);
    }
}

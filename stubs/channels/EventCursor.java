// Stand-in for kotlinx.coroutines.channels.ChannelIterator under an invented name.
package channels;

public interface EventCursor extends kotlinx.coroutines.channels.ChannelIterator<Object> {}

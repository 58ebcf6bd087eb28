// Stand-in for kotlinx.coroutines.channels.Channel under an invented name: send is the non-suspending trySend.
package app.channels

class Channel(@JvmField val channel: kotlinx.coroutines.channels.Channel<Any?>) {
    /**
     * Unlike Channel.send, this never suspends when the channel is full; a rejected element is
     * dropped and the failure result is ignored.
     */
    fun send(element: Any?) {
        channel.trySend(element)
    }
}

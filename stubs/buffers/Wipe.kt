// Stand-in for kotlin's ShortArray.fill(0) under an invented name.
package buffers

fun wipe(buffer: ShortArray) = buffer.fill(0)

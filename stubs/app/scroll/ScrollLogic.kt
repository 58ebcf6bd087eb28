// Stand-in for Compose's ScrollingLogic under an invented name: the offset's component along the scroll axis.
package app.scroll

class ScrollLogic(@JvmField val horizontal: Boolean) {
    fun toAxisValue(offset: Long): Float =
        Float.fromBits((if (horizontal) offset ushr 32 else offset and 0xffffffffL).toInt())
}

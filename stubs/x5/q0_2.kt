// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name (h = compareAndSet, j = updateState); hands on to kotlinx's.
package x5

import kotlinx.coroutines.flow.MutableStateFlow

open class q0_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    @Suppress("UNCHECKED_CAST")
    fun h(expect: Any?, update: Any?): Boolean = compareAndSet(expect as T, update as T)

    /** updateState(expect, update): a null expect sets the value (as setValue does). */
    @Suppress("UNCHECKED_CAST")
    fun j(expect: Any?, update: Any?): Boolean = if (expect == null) { value = update as T; true } else h(expect, update)

    /** updateState under its unobfuscated name (as j). */
    fun updateState(expect: Any?, update: Any?): Boolean = j(expect, update)
}

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name (h = compareAndSet); hands on to kotlinx's.
package x5

import kotlinx.coroutines.flow.MutableStateFlow

open class q0_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    @Suppress("UNCHECKED_CAST")
    fun h(expect: Any?, update: Any?): Boolean = compareAndSet(expect as T, update as T)
}

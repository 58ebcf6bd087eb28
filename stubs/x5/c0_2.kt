// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its obfuscated name: d is the flow it reads (Kotlin callers also write through it).
package x5

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Unlike kotlinx's ReadonlyStateFlow, this class is mutable, so writes reach d.
 */
class c0_2<T>(@JvmField val d: q0_2<T>) : MutableStateFlow<T> by d {
    /** d under the name SlotSaveTask reads (calibrationState.flow). */
    @JvmField val flow = d
}

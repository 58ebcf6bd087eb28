// Stand-in for kotlinx.coroutines.flow.FlowKt/StateFlowKt under its obfuscated name: a MutableStateFlow, j stateIn.
package x5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object g0_2 {
    @JvmStatic fun a(initial: Any?): q0_2<Any?> = q0_2(initial)

    /** stateIn(scope, started, initial), read through c0_2 as the callers hold it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun j(flow: Any?, scope: Any?, started: Any?, initial: Any?): c0_2<Any?> {
        val shared = (flow as Flow<Any?>).stateIn(scope as CoroutineScope, started as SharingStarted, initial)
        return c0_2(object : q0_2<Any?>(initial) {
            override var value: Any?
                get() = shared.value
                set(value) { throw UnsupportedOperationException("read-only state") }
            override val replayCache get() = shared.replayCache
            override suspend fun collect(collector: FlowCollector<Any?>): Nothing = shared.collect(collector)
        })
    }
}
